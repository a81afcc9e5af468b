package unnamed;

/** An identity object (a traverse key or a lock); kind tells which. */
public final class Marker {
    public final int kind;

    public Marker(int kind) {
        this.kind = kind;
    }
}
