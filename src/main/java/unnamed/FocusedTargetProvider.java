/*
 * Supplies a value from its owner focus host node, chosen by the kind fixed at construction. Kind
 * 0 returns content. Every other kind computes focus bounds from the owner's focus target and the
 * focus owner's active target.
 */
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
     * is detached or Inactive.
     */
    @Override
    public final Object call() {
        FocusHostNode owner = this.owner;
        switch (this.kind) {
            case 0:
                return owner.content;
            default: {
                FocusTargetNode focusTargetNode = owner.focusTarget;
                // A detached target skips every focus check and returns null.
                boolean attached = focusTargetNode.node.attached;
                Rect bounds = null;
                if (attached) {
                    FocusState focusState = focusTargetNode.focusState();
                    // Active, ActiveParent and Captured lead to a bounds lookup, and Inactive
                    // leaves bounds null. Any other state reaches noWhenBranchMatched.
                    if (focusState != FocusState.Active && focusState != FocusState.ActiveParent && focusState != FocusState.Captured) {
                        if (focusState != FocusState.Inactive) {
                            Assertions.noWhenBranchMatched();
                        }
                    } else if (focusState.isFocused()) {
                        // A focused target measures its own bounds, with null passed as the
                        // coordinates argument.
                        bounds = focusTargetNode.boundsIn(null);
                    } else {
                        // Otherwise the active focused target is measured in this node's
                        // coordinates. With no active target, the result is null.
                        FocusTargetNode focused = ((OwnerView) Checks.requireOwner(focusTargetNode)).getFocusOwner().activeTarget();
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
