package unnamed;

/** Text to be spoken verbatim. */
public final class VerbatimTtsNode {
    public final String value;

    public VerbatimTtsNode(String value) {
        this.value = value;
    }
}
