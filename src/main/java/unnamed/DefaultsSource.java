/*
 * Single shared DefaultType instance; the private constructor allows no others.
 */
package unnamed;

public final class DefaultsSource implements DefaultType {
    public static final DefaultsSource INSTANCE = new DefaultsSource();

    private DefaultsSource() {
    }
}
