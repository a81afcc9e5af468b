// Stand-in for the UI toolkit's alignment constants.
package unnamed;

public final class Alignments {
    /** Start: the column default. */
    public static final HorizontalAlignment start = new HorizontalAlignment(-1.0f);
    /** Centred horizontally in a column. */
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0f);
    /** Centred vertically in a row. */
    public static final HorizontalAlignment centerVertically = new HorizontalAlignment(0.0f);
    /** Top: the row default. */
    public static final HorizontalAlignment top = new HorizontalAlignment(-1.0f);

    private Alignments() {
    }
}
