/*
 * Immutable rounded rectangle given by four edge coordinates and four corner radii, each radius a
 * long that packs two floats. equals and hashCode both cover all eight fields, and toString
 * shortens its output when the corners allow it. The static block calls createCornerRadii with
 * zeros once, when the class loads, and keeps no result.
 */
package unnamed;

public final class RoundRect {
    public final float bottom;
    public final long bottomLeftRadius;
    public final long bottomRightRadius;
    public final float left;
    public final float right;
    public final float top;
    public final long topLeftRadius;
    public final long topRightRadius;

    static {
        CoreUtils.createCornerRadii(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    /**
     * Radii are passed clockwise from the top-left corner, after left, top, right and bottom.
     */
    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) other;
        // Edges use Float.compare, so NaN equals NaN and 0.0 differs from -0.0. Radii are compared
        // as packed longs through CoreUtils.areEqual.
        return Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0 && CoreUtils.areEqual(this.topLeftRadius, roundRect.topLeftRadius) && CoreUtils.areEqual(this.topRightRadius, roundRect.topRightRadius) && CoreUtils.areEqual(this.bottomRightRadius, roundRect.bottomRightRadius) && CoreUtils.areEqual(this.bottomLeftRadius, roundRect.bottomLeftRadius);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order left, top, right, bottom, topLeft, topRight, bottomRight,
        // with bottomLeft's hash added last.
        return Long.hashCode(this.bottomLeftRadius) + Outlines.mixLong(Outlines.mixLong(Outlines.mixLong(Outlines.mixFloat(this.bottom, Outlines.mixFloat(this.right, Outlines.mixFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31, this.topLeftRadius), 31, this.topRightRadius), 31, this.bottomRightRadius);
    }

    @Override
    public final String toString() {
        // The prefix is left open; every return below appends its own closing parenthesis.
        String text = "RoundRect(rect=" + FloatFormat.format(this.left) + ", " + FloatFormat.format(this.top) + ", " + FloatFormat.format(this.right) + ", " + FloatFormat.format(this.bottom);
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        boolean isEqual = CoreUtils.areEqual(topLeft, topRight);
        long bottomRight = this.bottomRightRadius;
        long bottomLeft = this.bottomLeftRadius;
        // Three pairwise checks prove all four corners equal. Example: corners that all have x 8
        // and y 8 print a single radius, while corners that all have x 8 and y 4 print x and y.
        if (isEqual && CoreUtils.areEqual(topRight, bottomRight) && CoreUtils.areEqual(bottomRight, bottomLeft)) {
            // x radius in the high 32 bits, y radius in the low 32 bits
            long xBits = topLeft >> 32;
            // The int cast of topLeft >> 32 keeps the high word, and the 0xFFFFFFFF mask keeps the
            // low word. If the two floats are equal, a single radius is printed; otherwise x and y
            // are printed.
            if (Float.intBitsToFloat((int) xBits) == Float.intBitsToFloat((int) (topLeft & 4294967295L))) {
                return text + ", radius=" + FloatFormat.format(Float.intBitsToFloat((int) xBits)) + ")";
            }
            return text + ", x=" + FloatFormat.format(Float.intBitsToFloat((int) xBits)) + ", y=" + FloatFormat.format(Float.intBitsToFloat((int) (topLeft & 4294967295L))) + ")";
        }
        // Any differing corner, such as a larger bottomLeft, sends all four corners through
        // formatCorner.
        return text + ", topLeft=" + ValueUtils.formatCorner(topLeft) + ", topRight=" + ValueUtils.formatCorner(topRight) + ", bottomRight=" + ValueUtils.formatCorner(bottomRight) + ", bottomLeft=" + ValueUtils.formatCorner(bottomLeft) + ")";
    }
}
