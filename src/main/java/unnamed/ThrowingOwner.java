package unnamed;

/** An owner whose raise() never returns normally: it always throws. */
public interface ThrowingOwner {
    void raise();
}
