package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class Utils {
    private Utils() {
    }

    /** The long system property: default when unset, ISE when unreadable or out of [min, max]. */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        return SystemPropsKt.systemProp(name, defaultValue, min, max);
    }
}
