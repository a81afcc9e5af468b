package unnamed;

/** Merges of semantics properties: (parent value, child value) to the merged value. */
public final class PairAction {
    /** Keeps the parent's value. */
    public static final Converter testTagsMerge = (parent, child) -> parent;
    /** Keeps the parent's value. */
    public static final Converter accessibilityClassNameMerge = (parent, child) -> parent;

    private PairAction() {
    }
}
