/*
 * Holds the drag-and-drop manager and focus owner given at construction and hands them out through
 * getters; neither can be replaced afterwards.
 */
package unnamed;

/** The root owner of the node tree. */
public final class OwnerView {
    private final DragAndDropManager dragAndDropManager;
    private final FocusManager focusOwner;

    public OwnerView(DragAndDropManager dragAndDropManager, FocusManager focusOwner) {
        this.dragAndDropManager = dragAndDropManager;
        this.focusOwner = focusOwner;
    }

    public DragAndDropManager getDragAndDropManager() {
        return dragAndDropManager;
    }

    public FocusManager getFocusOwner() {
        return focusOwner;
    }
}
