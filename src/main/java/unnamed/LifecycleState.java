package unnamed;

/** Lifecycle states, in their order. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED
}
