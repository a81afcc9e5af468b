package unnamed;

/** A value derived from other states, whose calculation records the states it reads. */
public final class DerivedState {
}
