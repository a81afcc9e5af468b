package unnamed;

/** A paragraph's text style. */
public final class StyleNode {
}
