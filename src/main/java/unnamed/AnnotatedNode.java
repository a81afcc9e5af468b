package unnamed;

/** One annotation of a styled text: its content over the range start to end, with an extra tag. */
public final class AnnotatedNode {
    public final Object content;
    public final int start;
    public final int end;
    public final String extra;

    public AnnotatedNode(Object content, int start, int end, String extra) {
        this.content = content;
        this.start = start;
        this.end = end;
        this.extra = extra;
    }
}
