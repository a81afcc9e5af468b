/*
 * Tests a CharSequence for blankness using String.isBlank on its toString.
 */
package unnamed;

public final class StringSplitter {
    private StringSplitter() {
    }

    /** Empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text.toString().isBlank();
    }
}
