// Stand-in for the UI toolkit's column policy builder.
package unnamed;

public final class ColumnLayout {
    private static final ColumnMeasurePolicy POLICY = new ColumnMeasurePolicy();

    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return POLICY;
    }
}
