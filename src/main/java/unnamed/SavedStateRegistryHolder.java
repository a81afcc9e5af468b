package unnamed;

import android.os.Bundle;

import java.util.Map;

/** The saved-state registry: providers by key, the bundle restored at creation, the save. */
public final class SavedStateRegistryHolder {
    public final SavedStateController controller;

    public SavedStateRegistryHolder(SavedStateController controller) {
        this.controller = controller;
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        synchronized (controller.lock) {
            controller.providers.put(key, provider);
        }
    }

    /** Takes the restored bundle of key out of the restored state; null when there is none. */
    public Bundle consumeRestoredBundle(String key) {
        Bundle state = controller.savedState;
        if (state == null) {
            return null;
        }
        Bundle bundle = state.getBundle(key);
        state.remove(key);
        if (state.isEmpty()) {
            controller.savedState = null;
        }
        return bundle;
    }

    /** The restored state not consumed yet, plus each provider's state under its key. */
    public Bundle performSave() {
        Bundle out = new Bundle();
        if (controller.savedState != null) {
            out.putAll(controller.savedState);
        }
        synchronized (controller.lock) {
            for (Object entry : controller.providers.entrySet()) {
                Map.Entry provider = (Map.Entry) entry;
                out.putBundle((String) provider.getKey(), ((SavedStateProvider) provider.getValue()).saveState());
            }
        }
        return out;
    }
}
