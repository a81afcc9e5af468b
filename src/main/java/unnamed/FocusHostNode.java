package unnamed;

/** A node that owns a focus target. */
public final class FocusHostNode {
    public final Object content;
    public final FocusTargetNode focusTarget;

    public FocusHostNode(Object content, FocusTargetNode focusTarget) {
        this.content = content;
        this.focusTarget = focusTarget;
    }
}
