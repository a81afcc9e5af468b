package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A flow backed by a channel: collect drains the channel into the collector until it is closed. */
public final class ChannelFlowOwner {
    public final ChannelBuffer buffer;

    public ChannelFlowOwner(ChannelBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Compiled form: label 1 resumes after waiting for the channel, label 2 after an emit. Returns
     * COROUTINE_SUSPENDED while it waits, Unit once the channel is closed and drained.
     */
    public static Object collect(ChannelFlowOwner owner, FlowCollector collector, Continuation continuation) {
        SuspendContinuation c;
        if (continuation instanceof SuspendContinuation
                && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (SuspendContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SuspendContinuation(owner, continuation);
        }
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector coll;
        ChannelBuffer buf;
        switch (c.label) {
            case 0:
                ResultUtils.rethrowIfFailed(result);
                coll = collector;
                buf = owner.buffer;
                break;
            case 1:
            case 2:
                coll = c.collector;
                buf = c.consumeResult;
                ResultUtils.rethrowIfFailed(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            Object element = buf.tryTake();
            c.collector = coll;
            c.consumeResult = buf;
            if (element != ChannelBuffer.EMPTY) {
                c.label = 2;
                if (coll.emit(element, c) == suspended) {
                    return suspended;
                }
            } else if (buf.closed) {
                return Unit.INSTANCE;
            } else {
                c.label = 1;
                if (buf.await(c) == suspended) {
                    return suspended;
                }
            }
        }
    }
}
