package unnamed;

/** A page anchor (the type of PageNavigator's unused field). */
public final class Anchor {
}
