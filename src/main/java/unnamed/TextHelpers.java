package unnamed;

public final class TextHelpers {
    /** Green, yellow and red, by Rating ordinal. */
    private static final long[] LIGHTS = {UiUtils.color(0xFF2E9E5BL), UiUtils.color(0xFFE6A700L), UiUtils.color(0xFFD64545L)};

    private TextHelpers() {
    }

    /** The traffic-light colour of the rating; muted grey for none. */
    public static long colorOf(Rating rating) {
        return rating == null ? Colors.onSurfaceMuted : LIGHTS[rating.ordinal()];
    }
}
