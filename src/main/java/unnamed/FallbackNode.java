package unnamed;

/** The value a default merge keeps. */
public final class FallbackNode {
}
