/*
 * Holds a layout id, fixed at construction and never changed.
 */
package unnamed;

public final class LayoutNode {
    public final int layoutId;

    public LayoutNode(int layoutId) {
        this.layoutId = layoutId;
    }
}
