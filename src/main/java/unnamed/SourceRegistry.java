package unnamed;

public final class SourceRegistry {
    /** No source is registered in the app. */
    public static Source current;

    private SourceRegistry() {
    }
}
