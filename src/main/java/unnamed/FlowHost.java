package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A shared flow that keeps every value: each subscriber slot receives them all in order, and emit
 * wakes the waiting ones.
 */
public final class FlowHost {
    /** What tryTakeValue returns when the slot has no new value. */
    public static final Object NO_VALUE = new Object();

    private final List<Object> values = new ArrayList<>();
    public final List<FlowState> slots = new ArrayList<>();

    public synchronized FlowState allocateSlot() {
        FlowState slot = new FlowState();
        slots.add(slot);
        return slot;
    }

    public synchronized void freeSlot(FlowState slot) {
        slots.remove(slot);
    }

    /** The slot's next value, or NO_VALUE. */
    public synchronized Object tryTakeValue(FlowState slot) {
        return slot.index < values.size() ? values.get(slot.index++) : NO_VALUE;
    }

    /**
     * Unit when a new value is already there; otherwise keeps the continuation on the slot, resumed
     * with Unit by the next emit, and returns COROUTINE_SUSPENDED.
     */
    public synchronized Object awaitValue(FlowState slot, Continuation continuation) {
        if (slot.index < values.size()) {
            return Unit.INSTANCE;
        }
        slot.waiter = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public void emit(Object value) {
        List<Continuation> waiting = new ArrayList<>();
        synchronized (this) {
            values.add(value);
            for (FlowState slot : slots) {
                if (slot.waiter != null) {
                    waiting.add(slot.waiter);
                    slot.waiter = null;
                }
            }
        }
        for (Continuation continuation : waiting) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    /**
     * Compiled form: label 1 resumes after waiting for a value, label 2 after an emit. It never
     * returns normally: it suspends, or throws (the collecting job cancelled, or a failure), and
     * then frees its slot.
     */
    public static Object collect(FlowHost owner, FlowCollector collector, Continuation continuation) {
        FlowCollectContinuation c;
        if (continuation instanceof FlowCollectContinuation
                && (((FlowCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (FlowCollectContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new FlowCollectContinuation(owner, continuation);
        }
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowHost flow;
        FlowCollector coll;
        FlowState slot;
        Job job;
        switch (c.label) {
            case 0:
                flow = owner;
                coll = collector;
                slot = flow.allocateSlot();
                job = (Job) c.callerContext().get(Job.Key);
                break;
            case 1:
            case 2:
                flow = c.flow;
                coll = c.collector;
                slot = c.state;
                job = c.job;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            ResultUtils.rethrowIfFailed(result);
            while (true) {
                Object value = flow.tryTakeValue(slot);
                c.flow = flow;
                c.collector = coll;
                c.state = slot;
                c.job = job;
                if (value == NO_VALUE) {
                    c.label = 1;
                    if (flow.awaitValue(slot, c) == suspended) {
                        return suspended;
                    }
                } else {
                    if (job != null) {
                        JobKt.ensureActive(job);
                    }
                    c.label = 2;
                    if (coll.emit(value, c) == suspended) {
                        return suspended;
                    }
                }
            }
        } catch (Throwable thrown) {
            flow.freeSlot(slot);
            throw thrown;
        }
    }
}
