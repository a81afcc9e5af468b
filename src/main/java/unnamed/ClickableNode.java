package unnamed;

/** A clickable annotation. */
public final class ClickableNode {
}
