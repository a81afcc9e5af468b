package unnamed;

/** The settings of a smooth scroll. */
public final class ScrollConfig {
}
