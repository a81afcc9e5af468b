package unnamed;

/** A node that tree traversals match by its traverse key. */
public interface TraversableNode {
    Object traverseKey();
}
