package unnamed;

/** A lifecycle observer; kind tells what it does with its target. */
public final class LifecycleObserver {
    public final int kind;
    public final Object target;

    public LifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
