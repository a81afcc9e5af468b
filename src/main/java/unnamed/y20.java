package unnamed;

/** Lifecycle states, in their order. */
public enum y20 {
    DESTROYED,
    INITIALIZED,
    CREATED
}
