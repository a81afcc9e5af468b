package unnamed;

/** An animation spec over a float: value, velocity and duration by play time in nanoseconds. */
public interface FloatAnimationSpec {
    float getValueFromNanos(long playTime, float start, float end, float velocity);

    float getVelocityFromNanos(long playTime, float start, float end, float velocity);

    long getDurationNanos(float start, float end, float velocity);
}
