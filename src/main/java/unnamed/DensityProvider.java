/*
 * Supplies a density factor and a font scale as floats.
 */
package unnamed;

public interface DensityProvider {
    float getDensity();

    float getFontScale();
}
