package unnamed;

/** A plain string annotation. */
public final class StringNode {
    public final String value;

    public StringNode(String value) {
        this.value = value;
    }
}
