package unnamed;

import kotlin.Unit;

/**
 * Writes a constant into the state, by kind: 5 TRUE (open the delete confirmation), 6 FALSE
 * (Cancelar), 7 0 (Semana; also the profile's Volver: tab 0), 8 1 (Mes), 9 Rating.GREEN, 10 YELLOW,
 * 11 RED (the check-in chips).
 */
public final class FlowCallback implements Callback {
    private static final Object[] VALUES = {Boolean.TRUE, Boolean.FALSE, 0, 1, Rating.GREEN, Rating.YELLOW, Rating.RED};

    public final FlowSource state;
    public final int kind;

    public FlowCallback(FlowSource state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object call() {
        state.updateState(null, VALUES[kind - 5]);
        return Unit.INSTANCE;
    }
}
