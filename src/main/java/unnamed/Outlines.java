/*
 * Each mix step adds a value's hash to the accumulator and then multiplies by the multiplier, so
 * chained steps give a hash that depends on order. The long and boolean forms take the accumulator
 * first, while the float and int forms take the value first.
 */
package unnamed;

/** Small outlined helpers of compiled code: hash steps and string endings. */
public final class Outlines {
    private Outlines() {
    }

    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /**
     * Example: value 3, acc 1 and multiplier 31 give (1 + 3) * 31 = 124.
     */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
