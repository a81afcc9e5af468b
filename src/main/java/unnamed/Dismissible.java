/*
 * Semantics modifier contract: implementers supply applyTo, while the defaults keep dismiss and
 * swipe off and visibility on.
 */
package unnamed;

public interface Dismissible extends SemanticsModifier {
    void applyTo(SemanticsPropertyReceiver target);

    default boolean isDismissEnabled() {
        return false;
    }

    default boolean isSwipeEnabled() {
        return false;
    }

    default boolean isVisible() {
        return true;
    }
}
