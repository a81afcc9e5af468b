package unnamed;

public final class ProviderKeys {
    /** The key of the "get text layout result" action; it is never merged. */
    public static final Object key = new ContextKey("GetTextLayoutResult", true, null);

    private ProviderKeys() {
    }
}
