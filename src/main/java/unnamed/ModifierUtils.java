package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** The drop position in root coordinates, packed as float bits: x high, y low. */
    public static long positionOf(DropEvent event) {
        return ((long) Float.floatToRawIntBits(event.x) << 32) | (Float.floatToRawIntBits(event.y) & 0xFFFFFFFFL);
    }
}
