package unnamed;

/** A function of one argument. */
public interface Predicate {
    Object invoke(Object value);
}
