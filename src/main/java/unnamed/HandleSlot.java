/*
 * Wraps one HandleState, fixed at construction, with no other state.
 */
package unnamed;

/** A saved-state handle. */
public final class HandleSlot {
    public final HandleState holder;

    public HandleSlot(HandleState holder) {
        this.holder = holder;
    }
}
