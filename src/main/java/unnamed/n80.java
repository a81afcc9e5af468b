package unnamed;

/** An owner whose c() never returns normally: it always throws. */
public interface n80 {
    void c();
}
