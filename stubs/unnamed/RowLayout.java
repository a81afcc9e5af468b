// Stand-in for the UI toolkit's row measure policy; alignment is the cross-axis (vertical) alignment.
package unnamed;

public final class RowLayout {
    public final HorizontalAlignment alignment;

    public RowLayout(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    public static RowLayout measurePolicy(HorizontalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new RowLayout(alignment);
    }
}
