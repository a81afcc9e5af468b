package unnamed;

/** A mutable cell shared between a coroutine and the blocks it starts. */
public final class BooleanRef {
    public boolean value;
}
