/*
 * Shared constants: a zero spacing value and a default animation instance.
 */
package unnamed;

public abstract class Defaults {
    public static final ZeroSpacing ZERO_PADDING = new ZeroSpacing(0);
    public static final DefaultAnimation DEFAULT_ANIMATION = new DefaultAnimation(3);
}
