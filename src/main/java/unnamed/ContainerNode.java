package unnamed;

/** The four styles of a link: normal, focused, hovered and pressed. */
public final class ContainerNode {
    public final SpanNode head;
    public final SpanNode body;
    public final SpanNode tail;
    public final SpanNode extra;

    public ContainerNode(SpanNode head, SpanNode body, SpanNode tail, SpanNode extra) {
        this.head = head;
        this.body = body;
        this.tail = tail;
        this.extra = extra;
    }
}
