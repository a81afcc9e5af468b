/*
 * Continuation passed to ChannelFlowOwner.collect, holding a collector, a channel buffer and a
 * step label between suspensions. When resumed, it stores the result and calls collect again with
 * itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public ChannelBuffer consumeResult;
    public Object result;
    public int label;
    public final ChannelFlowOwner owner;

    public SuspendContinuation(ChannelFlowOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so label 2 becomes 2 | 0x80000000
        // and the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return ChannelFlowOwner.collect(this.owner, null, this);
    }
}
