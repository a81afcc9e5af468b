// Stand-in for the UI toolkit's alignment value: a bias from -1 (start) through 0 (centre) to 1 (end).
package unnamed;

public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
