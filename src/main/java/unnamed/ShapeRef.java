/*
 * Wraps an int weight value whose equality and hash code both depend on that value alone.
 */
package unnamed;

/** A font weight (100 to 1000). */
public final class ShapeRef {
    public final int value;

    public ShapeRef(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeRef && ((ShapeRef) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
