package unnamed;

public abstract class FlowConcurrency {

    public static final int defaultConcurrency;

    static {
        defaultConcurrency = (int)
        // Default 16, bounded to 1 through 2147483647.
        Utils.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
