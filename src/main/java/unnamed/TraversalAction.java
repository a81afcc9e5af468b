package unnamed;

/** A tree traversal step's answer. */
public enum TraversalAction {
    ContinueTraversal,
    CancelTraversal
}
