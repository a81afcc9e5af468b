package unnamed;

/** The scope a save function runs in; passed down to nested saves unchanged. */
public interface SerializationContext {
}
