package unnamed;

/** A semantics property key: its name, whether it matters to accessibility, and its merge. */
public final class ContextKey {
    public final String name;
    public final boolean importantForAccessibility;
    public final Converter merge;

    public ContextKey(String name, boolean importantForAccessibility, Converter merge) {
        this.name = name;
        this.importantForAccessibility = importantForAccessibility;
        this.merge = merge;
    }
}
