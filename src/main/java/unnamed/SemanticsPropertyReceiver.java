package unnamed;

/** The receiver a node writes its semantics into. */
public interface SemanticsPropertyReceiver {
}
