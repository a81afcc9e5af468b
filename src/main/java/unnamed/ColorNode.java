package unnamed;

/** A colour with an extra value. */
public final class ColorNode {
    public final int color;
    public final Object extra;

    public ColorNode(int color, Object extra) {
        this.color = color;
        this.extra = extra;
    }
}
