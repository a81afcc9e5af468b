/*
 * Concatenates a prefix and an int; format("x", 5) gives "x5".
 */
package unnamed;

public final class StringFormats {
    private StringFormats() {
    }

    public static String format(String prefix, int value) {
        return prefix + value;
    }
}
