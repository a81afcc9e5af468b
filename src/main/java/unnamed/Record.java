package unnamed;

/** The current nesting depth of derived-value calculations. */
public final class Record {
    public int version;
}
