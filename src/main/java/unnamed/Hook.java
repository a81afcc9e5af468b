package unnamed;

/** A base with one overridable hook, run(). */
public abstract class Hook {
    public abstract void run();
}
