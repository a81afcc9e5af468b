package unnamed;

/** An animation's state: its value (a float in a state holder) and its velocity. */
public final class AnimatedValue {
    public final MutableState valueState;
    public float velocity;

    public AnimatedValue(MutableState valueState, float velocity) {
        this.valueState = valueState;
        this.velocity = velocity;
    }
}
