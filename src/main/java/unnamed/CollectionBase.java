package unnamed;

/** The base of the collection helper holders. */
public abstract class CollectionBase {
}
