package unnamed;

/** The type of the shared empty marker. */
public final class EmptyValue {
}
