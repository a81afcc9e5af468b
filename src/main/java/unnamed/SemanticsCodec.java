/*
 * Holds a fixed set of keys, each wrapping the save used for one kind of text or semantics value,
 * plus encode, which runs a key's save on a value. Ten keys differ only by the integer passed to
 * SerializerDispatch, one uses UnitSizeMapper, and the rest share CodecKey.AS_IS. Callers pass a
 * key and a SerializationContext to encode and get back a non-null object.
 */
package unnamed;

/**
 * The saver keys of the text values and the nullable save. Keys that no save function of the
 * app is known for keep the value as it is.
 */
public final class SemanticsCodec {
    /**
     * The ten SerializerDispatch keys each get a distinct integer, from 3 to 12, so changing one
     * integer changes which dispatch that key shares.
     */
    public static final CodecKey paragraphKey = new CodecKey(new SerializerDispatch(10));
    public static final CodecKey spanKey = new CodecKey(new SerializerDispatch(12));
    public static final CodecKey verbatimTtsKey = new CodecKey(new SerializerDispatch(9));
    public static final CodecKey urlKey = new CodecKey(new SerializerDispatch(11));
    public static final CodecKey localeKey = new CodecKey(new SerializerDispatch(4));
    public static final CodecKey localesKey = new CodecKey(new SerializerDispatch(3));
    public static final CodecKey widthKey = new CodecKey(new SerializerDispatch(6));
    public static final CodecKey heightKey = new CodecKey(new SerializerDispatch(7));
    public static final CodecKey depthKey = new CodecKey(new SerializerDispatch(8));
    public static final CodecKey marginKey = new CodecKey(new SerializerDispatch(5));
    /**
     * dpKey is the only key built on UnitSizeMapper.INSTANCE.
     */
    public static final CodecKey dpKey = new CodecKey(UnitSizeMapper.INSTANCE);
    /**
     * All fourteen keys from here to modifierKey use the same CodecKey.AS_IS save.
     */
    public static final CodecKey linkKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey clickableKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey indentKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey alignmentKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey indexKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey longKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey styleKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey shapeKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey colorKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey spanStyleKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey backgroundKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey decorationKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey alignKey = new CodecKey(CodecKey.AS_IS);
    public static final CodecKey modifierKey = new CodecKey(CodecKey.AS_IS);

    /**
     * The constructor is private because the class only exposes static keys and the static encode.
     */
    private SemanticsCodec() {
    }

    /** The key's save of value; a null value, or a save that gives null, saves as FALSE. */
    public static Object encode(Object value, CodecKey key, SerializationContext context) {
        // A null value skips the save entirely, so a save function never receives null; the
        // context is handed to it first, the value second.
        Object saved = value == null ? null : key.save.invoke(context, value);
        // encode never returns null: for example, encode(null, anyKey, ctx) gives FALSE without
        // touching anyKey's save.
        return saved == null ? Boolean.FALSE : saved;
    }
}
