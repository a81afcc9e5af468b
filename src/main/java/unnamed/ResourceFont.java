/*
 * Font value made of a weight and a style. equals compares the weight with Checks.areEqual and the
 * style with its own equals. hashCode mixes a fixed constant, the weight's value and the hash of
 * the style's value.
 */
package unnamed;

public final class ResourceFont {
    public final FontStyle style;
    public final ShapeRef weight;

    public ResourceFont(ShapeRef weight, FontStyle style) {
        this.weight = weight;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceFont)) {
            return false;
        }
        ResourceFont resourceFont = (ResourceFont) other;
        // A null style on this side throws NullPointerException.
        return Checks.areEqual(this.weight, resourceFont.weight) && this.style.equals(resourceFont.style);
    }

    @Override
    public final int hashCode() {
        int hash = Outlines.mixInt(0, Outlines.mixInt(0, (2131034112 * 31 + this.weight.value) * 31, 31), 31);
        return this.style.value.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ResourceFont(resId=2131034112, weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
    }
}
