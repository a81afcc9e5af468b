package unnamed;

public final class UiKit {
    private UiKit() {
    }

    /** Whether the node is attached and its bounds in the root hold the packed (x, y) position. */
    public static boolean hitTest(DragAndDropNode node, long position) {
        if (!node.node.attached) {
            return false;
        }
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        Rect bounds = node.coordinates;
        return x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom;
    }
}
