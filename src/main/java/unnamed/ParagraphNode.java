/*
 * A mutable paragraph style whose fields start at zero or null until callers assign them.
 */
package unnamed;

/** A paragraph style. */
public final class ParagraphNode {
    public int indent;
    public int alignment;
    public long spacing;
    public StyleNode style;
    public Object decoration;
    public Dimensions margin;
    public int padding;
    public int index;
    public Object tag;
}
