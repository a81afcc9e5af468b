/*
 * A singleton converter that maps a packed Color to Boolean.FALSE for packed value 16, or to
 * StateFactory.argbOf of every other value.
 */
package unnamed;

public final class UnitSizeMapper implements Converter {
    public static final UnitSizeMapper INSTANCE;

    static {
        INSTANCE = new UnitSizeMapper();
    }

    @Override
    public Object invoke(Object scope, Object value) {
        long packed = ((Color) value).packed;
        // The value 16 is stored as false
        if (packed == 16L) {
            return Boolean.FALSE;
        }
        // Every packed value other than 16 goes to argbOf, including 0.
        return StateFactory.argbOf(packed);
    }
}
