// Stand-in for the UI toolkit's box policy builder.
package unnamed;

public final class BoxLayouts {
    private static final BoxMeasurePolicy CENTERED = new BoxMeasurePolicy();

    private BoxLayouts() {
    }

    public static BoxMeasurePolicy measurePolicy() {
        return CENTERED;
    }
}
