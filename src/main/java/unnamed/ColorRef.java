/*
 * Holds one ARGB colour as an int, fixed at construction.
 */
package unnamed;

/** An ARGB colour. */
public final class ColorRef {
    public final int color;

    public ColorRef(int color) {
        this.color = color;
    }
}
