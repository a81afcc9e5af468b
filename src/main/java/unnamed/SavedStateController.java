package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public final LifecycleOwner owner;
    public final Action registry;
    public final Marker components = new Marker(19);
    public final LinkedHashMap restoredValues = new LinkedHashMap();
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public boolean enabled = true;

    public SavedStateController(LifecycleOwner owner, Action registry) {
        this.owner = owner;
        this.registry = registry;
    }

    /**
     * Attaching is allowed only while the owner's state is INITIALIZED and only once. The registry
     * is set up and the observer added before attached is set, so a second call is rejected.
     */
    public final void performAttach() {
        if (owner.getLifecycle().currentState == LifecycleState.INITIALIZED) {
            if (!this.attached) {
                this.registry.invoke();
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
