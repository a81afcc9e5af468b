/*
 * Wraps a continuation so that a result is forwarded to it at most once. The result field starts
 * as COROUTINE_SUSPENDED. A resume changes that state with compare-and-set through RESULT_UPDATER,
 * and a second resume in that state reaches "Already resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation implements Continuation, StackFrame {
    /**
     * Gives atomic compare-and-set access to the volatile result field.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation delegate) {
        this.delegate = delegate;
        this.result = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    static {
        RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    }

    @Override
    public StackFrame callerFrame() {
        // Exposes the delegate as the caller frame only when it is itself a StackFrame.
        if (this.delegate instanceof StackFrame) {
            return (StackFrame) this.delegate;
        }
        return null;
    }

    @Override
    public CoroutineContext callerContext() {
        return this.delegate.callerContext();
    }

    @Override
    public void resumeWith(Object value) {
        while (true) {
            final Object current = this.result;
            final CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // In the UNDECIDED state the value is stored in place and nothing is forwarded.
            if (current == undecided) {
                final AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a result was already
            // taken.
            if (current != suspended) {
                Assertions.illegalState("Already resumed");
                return;
            }
            final AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            final CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                // The state moves to RESUMED before the value is forwarded, so a later resume
                // reaches the "Already resumed" branch.
                if (updater.compareAndSet(this, suspended, resumed)) {
                    this.delegate.resumeWith(value);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
