package unnamed;

/** The owner's focus owner: the root focus target and the focused one. */
public final class FocusManager {
    public final FocusTargetNode rootNode;
    public FocusTargetNode focused;

    public FocusManager(FocusTargetNode rootNode) {
        this.rootNode = rootNode;
    }

    /** The focused target, or null. */
    public FocusTargetNode activeTarget() {
        return focused;
    }
}
