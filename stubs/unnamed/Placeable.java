// Stand-in for the UI toolkit's measured child: its measured height and the position it was placed at.
package unnamed;

public final class Placeable {
    public final int height;
    public int x;
    public int y;

    public Placeable(int height) {
        this.height = height;
    }

    /** The trace of a non-null check in compiled code; nothing to do. */
    public void prepare() {
    }
}
