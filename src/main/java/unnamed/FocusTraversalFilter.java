/*
 * A single predicate class serves two tree traversals, chosen by mode. The three Object fields are
 * cast to different types in each mode. Mode 0 finds the first interested drag-and-drop node under
 * a drop position. Any other mode filters focus targets through a supplied predicate.
 */
package unnamed;

public final class FocusTraversalFilter extends ArityLambda implements Predicate {
    public final Object state;
    public final Object owner;
    public final Object predicate;
    public final int mode;

    public FocusTraversalFilter(Object state, Object owner, Object predicate, int mode) {
        // super(1) declares a one-argument function.
        super(1);
        this.mode = mode;
        this.state = state;
        this.owner = owner;
        this.predicate = predicate;
    }

    @Override
    public final Object invoke(Object input) {
        int mode = this.mode;
        Object predicate = this.predicate;
        Object owner = this.owner;
        Object state = this.state;
        switch (mode) {
            case 0: {
                TraversableNode node = (TraversableNode) input;
                DragAndDropNode candidate = (DragAndDropNode) node;
                TraversalAction action;
                // A node matches only when the owner's drag-and-drop manager lists it as
                // interested and the drop event's position hits it. The first match is written to
                // the ObjectRef and stops the traversal, so the ref holds the earliest match in
                // traversal order.
                if (((OwnerView) Checks.requireOwner((DragAndDropNode) owner)).getDragAndDropManager().interestedNodes.contains(candidate)
                        && UiKit.hitTest(candidate, ModifierUtils.positionOf((DropEvent) predicate))) {
                    ((ObjectRef) state).value = node;
                    action = TraversalAction.CancelTraversal;
                } else {
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            }
            default: {
                FocusTargetNode target = (FocusTargetNode) input;
                boolean result;
                // The node held in state is always excluded and answers false without consulting
                // the predicate.
                if (Checks.areEqual(target, state)) {
                    result = false;
                } else {
                    if (Checks.areEqual(target, ((FocusManager) owner).rootNode)) {
                        Assertions.illegalState("Focus search landed at the root.");
                        // Reached only if illegalState returns normally. The root is never passed
                        // to the predicate.
                        return null;
                    }
                    // Every other target takes the supplied predicate's Boolean answer.
                    result = (Boolean) ((Predicate) predicate).invoke(target);
                }
                return result;
            }
        }
    }
}
