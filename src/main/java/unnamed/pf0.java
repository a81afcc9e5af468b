package unnamed;

/** An identity object (a traverse key or a lock); kind tells which. */
public final class pf0 {
    public final int kind;

    public pf0(int kind) {
        this.kind = kind;
    }
}
