/*
 * Holds a static helper that reports failed index checks by throwing IndexOutOfBoundsException.
 */
package unnamed;

public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    /** A failed element-index check. */
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
