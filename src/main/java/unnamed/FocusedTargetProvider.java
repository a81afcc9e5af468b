package unnamed;

public final class FocusedTargetProvider implements Callback {
    public final FocusHostNode owner;
    public final int kind;

    public FocusedTargetProvider(FocusHostNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 returns the owner's content. Other kinds return focus bounds, or null when the target
     * is detached or in state ordinal 3.
     */
    @Override
    public final Object call() {
        int i = this.kind;
        FocusHostNode owner = this.owner;
        switch (i) {
            case 0:
                return owner.content;
            default: {
                FocusTargetNode focusTargetNode = owner.focusTarget;
                boolean attached = ((ModifierNode) focusTargetNode).node.attached;
                Rect bounds = null;
                if (attached) {
                    FocusState focusState = focusTargetNode.focusState();
                    int ordinal = focusState.ordinal();
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            Assertions.noWhenBranchMatched();
                        }
                    } else if (focusState.isFocused()) {
                        bounds = focusTargetNode.boundsIn(null);
                    } else {
                        FocusTargetNode focused = ((FocusManager) ((OwnerView) Checks.requireOwner(focusTargetNode)).getFocusOwner()).activeTarget();
                        if (focused != null) {
                            bounds = focused.boundsIn(Checks.requireCoordinates(focusTargetNode));
                        }
                    }
                }
                return bounds;
            }
        }
    }
}
