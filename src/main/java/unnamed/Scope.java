package unnamed;

/** The semantics configuration of a node: property key to value. */
public final class Scope {
    public final ObjectMap values = new ObjectMap();
}
