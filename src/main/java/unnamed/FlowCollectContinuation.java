/*
 * Holds the state of a suspended FlowHost.collect call (its locals, last result and resume label)
 * so that the collection can continue after a suspension.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowHost flow;
    public FlowCollector collector;
    public FlowState state;
    public Job job;
    public Object result;
    public int label;
    public final FlowHost host;

    public FlowCollectContinuation(FlowHost host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then re-enters collect with this
        // object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return FlowHost.collect(this.host, null, this);
    }
}
