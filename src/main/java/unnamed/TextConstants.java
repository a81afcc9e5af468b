package unnamed;

public final class TextConstants {
    /** The empty text range (start 0, end 0), packed. */
    public static final int defaultValue = 0;

    private TextConstants() {
    }
}
