/*
 * Immutable pair of display density and font scale served through DensityProvider. equals compares
 * both with Float.compare, so NaN matches NaN while 0.0 and -0.0 differ. hashCode is 31 times the
 * density hash plus the font-scale hash, which keeps it consistent with equals.
 */
package unnamed;

public final class Density implements DensityProvider {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Density)) {
            return false;
        }
        Density density = (Density) other;
        return Float.compare(this.density, density.density) == 0 && Float.compare(this.fontScale, density.fontScale) == 0;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is DensityImpl, not Density.
        return Outlines.appendFloatAndClose(new StringBuilder("DensityImpl(density=").append(this.density).append(", fontScale="), this.fontScale, ')');
    }
}
