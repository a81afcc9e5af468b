package unnamed;

import java.util.ArrayDeque;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The channel that ChannelFlowOwner.collect drains: elements in order, one waiting receiver,
 * closed for good by close().
 */
public final class ChannelBuffer {
    /** What tryTake returns when no element is there. */
    public static final Object EMPTY = new Object();

    private final ArrayDeque<Object> elements = new ArrayDeque<>();
    private Continuation waiter;
    public volatile boolean closed;

    /** The next element, or EMPTY. */
    public synchronized Object tryTake() {
        return elements.isEmpty() ? EMPTY : elements.poll();
    }

    /**
     * Unit when an element or the close is already there; otherwise keeps the continuation, resumed
     * with Unit by the next send or close, and returns COROUTINE_SUSPENDED.
     */
    public synchronized Object await(Continuation continuation) {
        if (!elements.isEmpty() || closed) {
            return Unit.INSTANCE;
        }
        waiter = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public void send(Object element) {
        synchronized (this) {
            elements.add(element);
        }
        wake();
    }

    public void close() {
        closed = true;
        wake();
    }

    private void wake() {
        Continuation waiting;
        synchronized (this) {
            waiting = waiter;
            waiter = null;
        }
        if (waiting != null) {
            waiting.resumeWith(Unit.INSTANCE);
        }
    }
}
