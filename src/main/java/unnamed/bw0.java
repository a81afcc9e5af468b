package unnamed;

/** A block of work that a delayed task runs. */
public interface bw0 {
    void run();
}
