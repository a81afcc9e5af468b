package unnamed;

/** The scroll scope that takes pixel deltas. */
public interface ScopeRef {
    void scrollBy(float delta);
}
