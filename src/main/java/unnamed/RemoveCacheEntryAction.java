/*
 * Zero-argument action that, when onDispose is true, removes its key from the providers of the
 * owner's saved-state controller. With onDispose false it does nothing. Either way it returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RemoveCacheEntryAction extends ArityLambda implements Action {
    public final boolean onDispose;
    public final SavedStateRegistryHolder owner;
    public final String key;

    public RemoveCacheEntryAction(boolean onDispose, SavedStateRegistryHolder owner, String key) {
        super(0);
        this.onDispose = onDispose;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        boolean remove = this.onDispose;
        SavedStateRegistryHolder owner = this.owner;
        String key = this.key;
        if (remove) {
            // The controller is read from owner on each call, not captured at construction.
            SavedStateController controller = owner.controller;
            // The key is removed while holding controller.lock as the monitor.
            synchronized (controller.lock) {
                controller.providers.remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}
