package unnamed;

public final class StateHolder2 extends ModifierNode implements TraversableNode {
    public static final pf0 EMPTY_STATE = new pf0(13);
    public boolean ready;

    @Override // unnamed.TraversableNode
    public final Object k() {
        return EMPTY_STATE;
    }
}
