package unnamed;

/** The kind of an annotation's content. The saved format depends on this order. */
public enum NodeType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
