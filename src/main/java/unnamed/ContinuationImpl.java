/*
 * Drives hand-written coroutine state machines by passing each finished result up the completion
 * chain. Completions that are themselves ContinuationImpl are resumed in this loop, not by
 * recursion, so a long chain does not deepen the stack. The first completion of any other type
 * ends the loop and takes the result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The base of hand-written state machines. A resume runs invokeSuspend; unless it suspends, its
 * value (or what it threw, as a failure) goes on to the completion.
 */
public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext callerContext() {
        // With no completion the context is empty; otherwise it is the completion's context.
        return completion == null ? EmptyCoroutineContext.INSTANCE : completion.callerContext();
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationImpl current = this;
        Object value = result;
        while (true) {
            Object out;
            try {
                out = current.invokeSuspend(value);
                if (out == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable thrown) {
                // A throw becomes a Result failure, so the next frame gets it as its input instead
                // of an exception.
                out = ResultKt.createFailure(thrown);
            }
            Continuation next = current.completion;
            if (!(next instanceof ContinuationImpl)) {
                next.resumeWith(out);
                return;
            }
            current = (ContinuationImpl) next;
            value = out;
        }
    }
}
