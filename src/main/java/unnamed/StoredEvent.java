package unnamed;

/** An interaction event that an owner's event flow carries. */
public interface StoredEvent {
}
