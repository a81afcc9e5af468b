/*
 * Clamps a float into [min, max]; when min exceeds max, min wins.
 */
package unnamed;

public final class Coerce {
    private Coerce() {
    }

    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
