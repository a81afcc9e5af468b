/*
 * At class load, reads the default flow concurrency from a system property, with default 16 and
 * bounds 1 to 2147483647.
 */
package unnamed;

public abstract class FlowConcurrency {

    public static final int defaultConcurrency;

    static {
        defaultConcurrency = (int) Utils.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
