/*
 * Callback that clears a confirmation dialog's state, then runs the delete callback and returns
 * its result.
 */
package unnamed;

/** Closes the confirmation, then deletes. */
public final class ConfirmDelete implements Callback {
    public final Callback onDelete;
    public final FlowSource dialog;

    public ConfirmDelete(Callback onDelete, FlowSource dialog) {
        this.onDelete = onDelete;
        this.dialog = dialog;
    }

    @Override
    public Object call() {
        // FALSE is written before onDelete runs, so the dialog state is cleared even if onDelete
        // throws.
        dialog.updateState(null, Boolean.FALSE);
        return onDelete.call();
    }
}
