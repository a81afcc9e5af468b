/*
 * Animates a float over a fixed duration with easing: play time is clamped to the duration, turned
 * into a fraction, eased, and used to blend start and end. Velocity is estimated by differencing
 * two such values.
 */
package unnamed;

public final class DurationBasedSpec implements FloatAnimationSpec {
    public final Easing easing;
    public final long delayNanos = 0;
    public final long durationNanos;
    public final int durationMillis;

    /**
     * The duration is given in milliseconds. For example, 300 gives 300,000,000 ns and no delay.
     */
    public DurationBasedSpec(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.durationNanos = (long) durationMillis * 1000000;
    }

    @Override // unnamed.FloatAnimationSpec
    public final float getValueFromNanos(long playTime, float start, float end, float velocity) {
        // Clamps play time into [0, durationNanos]: before the start it is 0, and past the end it
        // stays at the full duration, so the value holds at end.
        long elapsed = playTime - this.delayNanos;
        long clamped = 0;
        if (elapsed >= 0) {
            clamped = elapsed;
        }
        long time = this.durationNanos;
        if (clamped <= time) {
            time = clamped;
        }
        float fraction;
        // A zero duration jumps straight to the end value and avoids dividing by zero.
        if (this.durationMillis == 0) {
            fraction = 1.0f;
        } else {
            fraction = ((float) time) / ((float) this.durationNanos);
        }
        float eased = this.easing.transform(fraction);
        // Linear blend: with start 0, end 10 and eased 0.25 the result is 2.5.
        return (start * (1.0f - eased)) + (end * eased);
    }

    @Override // unnamed.FloatAnimationSpec
    public final float getVelocityFromNanos(long playTime, float start, float end, float velocity) {
        long elapsed = playTime - this.delayNanos;
        long clamped = 0;
        if (elapsed >= 0) {
            clamped = elapsed;
        }
        long time = this.durationNanos;
        if (clamped <= time) {
            time = clamped;
        }
        // At time zero there is no earlier sample, so the caller's velocity passes through
        // unchanged.
        if (time == 0) {
            return velocity;
        }
        // difference over the last millisecond, scaled to units per second
        float previousValue = getValueFromNanos(time - 1000000, start, end, velocity);
        return (getValueFromNanos(time, start, end, velocity) - previousValue) * 1000.0f;
    }

    @Override // unnamed.FloatAnimationSpec
    public final long getDurationNanos(float start, float end, float velocity) {
        return this.delayNanos + this.durationNanos;
    }
}
