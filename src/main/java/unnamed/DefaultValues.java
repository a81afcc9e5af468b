/*
 * Exposes DefaultsSource.INSTANCE through one static field, set once.
 */
package unnamed;

public abstract class DefaultValues {
    public static final DefaultType defaults;

    static {
        defaults = DefaultsSource.INSTANCE;
    }
}
