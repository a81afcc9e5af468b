package unnamed;

/** The owner of a view model store, found by its tag on the view tree. */
public interface ViewModelStoreOwner {
}
