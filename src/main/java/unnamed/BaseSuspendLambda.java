package unnamed;

/** The base of compiled suspend lambdas: it keeps the arity and makes fresh instances by create. */
public abstract class BaseSuspendLambda extends ContinuationImpl {
    public final int arity;

    public BaseSuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }
}
