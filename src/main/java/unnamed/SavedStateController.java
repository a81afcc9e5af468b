package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public final LifecycleOwner owner;
    public final Action onAttach;
    public final Marker lock = new Marker(19);
    public final LinkedHashMap providers = new LinkedHashMap();
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public boolean enabled = true;

    public SavedStateController(LifecycleOwner owner, Action onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    /**
     * Attaching is allowed only while the owner's state is INITIALIZED and only once. The onAttach
     * action runs and the observer is added before attached is set, so a second call is rejected.
     */
    public final void performAttach() {
        if (owner.getLifecycle().currentState == LifecycleState.INITIALIZED) {
            if (!this.attached) {
                this.onAttach.invoke();
                this.owner.getLifecycle().addObserver(new LifecycleObserver(2, this));
                this.attached = true;
                return;
            }
            Assertions.illegalState("SavedStateRegistry was already attached.");
            return;
        }
        Assertions.illegalState("Restarter must be created only during owner's initialization stage");
    }
}
