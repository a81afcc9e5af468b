// Stand-in for the UI toolkit's boxed colour value (packed: ARGB in the high 32 bits, colour space in
// the low 6; 16 is the unspecified colour).
package unnamed;

public final class Color {
    public final long packed;

    public Color(long packed) {
        this.packed = packed;
    }
}
