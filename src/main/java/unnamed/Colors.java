package unnamed;

/** The app's colours, packed as the UI toolkit packs them (see UiUtils.color). */
public final class Colors {
    public static final long accent = UiUtils.color(0xFF6A5AE0L);
    public static final long breakAccent = UiUtils.color(0xFF2BB3A3L);
    public static final long onAccent = UiUtils.color(0xFFFFFFFFL);
    /** Card background and the inner fill of the ring. */
    public static final long surface = UiUtils.color(0xFFF3F1FAL);
    /** Labels, hints, body text; also the fill of a disabled button. */
    public static final long onSurfaceMuted = UiUtils.color(0xFF6B6B78L);

    private Colors() {
    }

    public static final long surfaceVariant = UiUtils.color(0xFFE4E1EEL);
    public static final long onSurface = UiUtils.color(0xFF1C1B22L);
}
