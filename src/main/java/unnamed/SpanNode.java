package unnamed;

/**
 * A span style. sizeRef gives the foreground colour and lineHeight is the packed background
 * colour; weight and letterSpacing are packed text units.
 */
public final class SpanNode {
    public ColorSource sizeRef;
    public long weight;
    public ShapeRef shape;
    public Object color;
    public Object style;
    public String text;
    public long letterSpacing;
    public Object background;
    public Object decoration;
    public LocaleList locales;
    public long lineHeight;
    public Object align;
    public ModifierNode modifier;
}
