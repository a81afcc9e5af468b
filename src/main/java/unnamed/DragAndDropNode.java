package unnamed;

/** A node that takes drops; traversals match drop targets by its key. */
public final class DragAndDropNode extends ModifierNode implements TraversableNode {
    @Override
    public Object traverseKey() {
        return DragAndDropNode.class;
    }
}
