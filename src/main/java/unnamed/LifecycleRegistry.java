package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The owner's lifecycle: its current state d (INITIALIZED until created) and its observers. */
public final class LifecycleRegistry {
    public y20 d = y20.INITIALIZED;
    public final List<ge> observers = new ArrayList<>();

    public void a(ge observer) {
        observers.add(observer);
    }
}
