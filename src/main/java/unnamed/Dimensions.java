package unnamed;

/** A line-height style: alignment ratio (width), trim (height) and mode (depth). */
public final class Dimensions {
    public final float width;
    public final int height;
    public final int depth;

    public Dimensions(float width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }
}
