package unnamed;

import kotlin.Unit;

/** A click or completion callback. */
public interface Callback {
    default Object call() {
        return Unit.INSTANCE;
    }
}
