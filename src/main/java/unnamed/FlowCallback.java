package unnamed;

import kotlin.Unit;

/** Writes a constant into the state, by kind: 9 Rating.GREEN, 10 YELLOW, 11 RED (the check-in chips). */
public final class FlowCallback implements Callback {
    public final FlowSource state;
    public final int kind;

    public FlowCallback(FlowSource state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object call() {
        state.updateState(null, Rating.values()[kind - 9]);
        return Unit.INSTANCE;
    }
}
