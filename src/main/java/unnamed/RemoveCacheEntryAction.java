package unnamed;

import kotlin.Unit;

public final class RemoveCacheEntryAction extends ArityLambda implements Action {
    public final boolean $isWebViewHolder;
    public final SavedStateRegistryHolder owner;
    public final String key;

    public RemoveCacheEntryAction(boolean onDispose, SavedStateRegistryHolder owner, String key) {
        super(0);
        this.$isWebViewHolder = onDispose;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        boolean z = this.$isWebViewHolder;
        SavedStateRegistryHolder owner = this.owner;
        String key = this.key;
        // Removal happens only when the flag is true. Otherwise the action does nothing and
        // returns Unit.
        if (z) {
            SavedStateController impl = (SavedStateController) owner.controller;
            // The key is removed while holding impl.components as the monitor.
            synchronized (impl.components) {
                impl.restoredValues.remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}
