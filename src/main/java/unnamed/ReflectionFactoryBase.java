package unnamed;

/** The base reflection factory, used when full reflection is not available. */
public class ReflectionFactoryBase {
}
