package unnamed;

/** A tagged element with an icon index. */
public final class ElementNode {
    public final Object tag;
    public final int index;

    public ElementNode(Object tag, int index) {
        this.tag = tag;
        this.index = index;
    }
}
