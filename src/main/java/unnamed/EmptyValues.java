package unnamed;

public final class EmptyValues {
    /** The shared empty marker. */
    public static final EmptyValue value = new EmptyValue();

    private EmptyValues() {
    }
}
