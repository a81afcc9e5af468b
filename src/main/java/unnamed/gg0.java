package unnamed;

/** A base with one overridable hook, f(). */
public abstract class gg0 {
    public abstract void f();
}
