package unnamed;

/** The base class of compiled lambdas: it keeps the arity. */
public abstract class ArityLambda {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
