// Stand-in for the UI toolkit's row measure policy: a plain value holding the row's cross-axis alignment.
package unnamed;

public final class RowLayout {
    public final HorizontalAlignment alignment;

    public RowLayout(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }
}
