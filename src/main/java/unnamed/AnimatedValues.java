package unnamed;

public final class AnimatedValues {
    private AnimatedValues() {
    }

    /** A copy of the state with another value; the velocity is kept. */
    public static AnimatedValue withValue(AnimatedValue state, float value) {
        return new AnimatedValue(StateFactory.create(value), state.velocity);
    }
}
