package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The owner's lifecycle: its current state (INITIALIZED until created) and its observers. */
public final class LifecycleRegistry {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final List<LifecycleObserver> observers = new ArrayList<>();

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }
}
