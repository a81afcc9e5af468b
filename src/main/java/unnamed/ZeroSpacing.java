package unnamed;

/** A shared instance of Defaults; what it stands for is not known beyond its kind. */
public final class ZeroSpacing {
    public final int kind;

    public ZeroSpacing(int kind) {
        this.kind = kind;
    }
}
