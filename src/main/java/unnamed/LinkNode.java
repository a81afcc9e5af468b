package unnamed;

/** A link annotation. */
public final class LinkNode {
}
