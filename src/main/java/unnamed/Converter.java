package unnamed;

/** A function of two arguments. */
public interface Converter {
    Object invoke(Object first, Object second);
}
