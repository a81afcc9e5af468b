package unnamed;

public final class EmptyArrays {
    /** The metadata of a map with no slots: the sentinel, then empty control bytes. */
    public static final long[] longs = {0x80808080808080FFL};

    private EmptyArrays() {
    }
}
