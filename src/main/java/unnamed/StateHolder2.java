/*
 * Modifier node with a ready flag; every instance reports the shared EMPTY_STATE marker as its
 * traversal key.
 */
package unnamed;

public final class StateHolder2 extends ModifierNode implements TraversableNode {
    public static final Marker EMPTY_STATE = new Marker(13);
    public boolean ready;

    @Override // unnamed.TraversableNode
    public final Object traverseKey() {
        return EMPTY_STATE;
    }
}
