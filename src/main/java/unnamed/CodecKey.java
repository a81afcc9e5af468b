package unnamed;

/** A saver key: the save function of one value type. */
public final class CodecKey {
    /** The save of a key whose value is kept as it is. */
    public static final Converter AS_IS = (scope, value) -> value;

    public final Converter save;

    public CodecKey(Converter save) {
        this.save = save;
    }
}
