package unnamed;

/** An owner of a lifecycle and of saved state (the activity). */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
