package unnamed;

/** A subscriber's slot in a FlowHost: the index of its next value and its waiting continuation. */
public final class FlowState {
    public int index;
    public Continuation waiter;
}
