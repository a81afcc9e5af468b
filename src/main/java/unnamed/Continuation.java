package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The project's continuation: resumed with a value or a kotlin.Result failure. */
public interface Continuation {
    CoroutineContext callerContext();

    void resumeWith(Object result);
}
