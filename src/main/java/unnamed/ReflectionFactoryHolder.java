/*
 * Holds one reflection factory, chosen when the class loads. If the full implementation can be
 * found by name, instantiated and cast, it is used; otherwise a plain ReflectionFactoryBase takes
 * its place, so factory is never null afterwards. createKotlinClass wraps the given class in a new
 * KotlinClassRef.
 */
package unnamed;

public abstract class ReflectionFactoryHolder {
    public static final ReflectionFactoryBase factory;

    static {
        ReflectionFactoryBase implFactory = null;
        try {
            Class realFactoryClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            implFactory = (ReflectionFactoryBase) realFactoryClass.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available; the base factory is used instead
        }

        factory = implFactory == null ? new ReflectionFactoryBase() : implFactory;
    }

    public static KotlinClassRef createKotlinClass(Class jClass) {
        factory.getClass();
        return new KotlinClassRef(jClass);
    }
}
