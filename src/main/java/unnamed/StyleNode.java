package unnamed;

/** A paragraph's text style. */
public final class StyleNode {
    public static final StyleNode DEFAULT = new StyleNode();
}
