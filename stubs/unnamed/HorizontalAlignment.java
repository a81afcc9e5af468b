// Stand-in for the UI toolkit's one-axis alignment: bias -1 start/top, 0 centre, 1 end/bottom.
package unnamed;

public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
