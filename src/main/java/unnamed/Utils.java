package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class Utils {
    private Utils() {
    }

    /** The long system property: default when unset, ISE when unreadable or out of [min, max]. */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        return SystemPropsKt.systemProp(name, defaultValue, min, max);
    }

    /** A letter spacing in sp, packed as the UI toolkit packs text units (unit tag 1 in bit 32), so 0L stays unspecified. */
    public static long sp(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
