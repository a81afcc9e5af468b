// Stand-in for the UI toolkit's shapes: plain values, since the stand-in does not clip.
package unnamed;

public final class Shapes {
    public static final Shape CIRCLE = new Shape() {
    };

    private Shapes() {
    }

    public static Shape rounded(float radiusDp) {
        return new Shape() {
        };
    }
}
