package unnamed;

/** A shared instance of Defaults; what it stands for is not known beyond its kind. */
public final class DefaultAnimation {
    public final int kind;

    public DefaultAnimation(int kind) {
        this.kind = kind;
    }
}
