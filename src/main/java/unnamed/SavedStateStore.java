/*
 * Keeps the saved-state bundle for a set of lazily built handles. consumeRestoredState merges the
 * held bundle with the one the registry returns for the handles-provider key, only once until the
 * next saveState, and then builds the handles. saveState returns a fresh bundle holding the held
 * state followed by each handle's non-empty saved bundle, and it resets the once-only flag.
 */
package unnamed;

import android.os.Bundle;

import com.jhan.pausa.MainActivity;

import java.util.Map;
import java.util.Set;

public final class SavedStateStore implements SavedStateProvider {
    public Bundle restoredState;
    public final SavedStateRegistryHolder registry;
    public boolean restored;
    public final LazyValue handlesProvider;

    public SavedStateStore(SavedStateRegistryHolder registry, MainActivity owner) {
        this.registry = registry;
        HandlesFactory handlesFactory = new HandlesFactory(owner, 6);
        this.handlesProvider = new LazyValue(handlesFactory);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = UiHelpers.bundleOf();
        Bundle restored = this.restoredState;
        if (restored != null) {
            // The held state is copied first, so a handle saving under the same key replaces that
            // entry, while a handle with an empty bundle leaves it in place.
            bundle.putAll(restored);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandleEntries) this.handlesProvider.getValue()).entries.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saveState = ((HandleSlot) entry.getValue()).holder.saver.saveState();
            if (!saveState.isEmpty()) {
                key.getClass();
                bundle.putBundle(key, saveState);
            }
        }
        // Clearing the flag lets the next consumeRestoredState merge again.
        this.restored = false;
        return bundle;
    }

    public final void consumeRestoredState() {
        if (this.restored) {
            return;
        }
        Bundle fromRegistry = this.registry.consumeRestoredBundle("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle merged = UiHelpers.bundleOf();
        Bundle held = this.restoredState;
        if (held != null) {
            merged.putAll(held);
        }
        // The registry bundle is put after the held one, so on a duplicate key the registry value
        // wins.
        if (fromRegistry != null) {
            merged.putAll(fromRegistry);
        }
        this.restoredState = merged;
        this.restored = true;
        // forces the lazy handles provider to be created
        this.handlesProvider.getValue();
    }
}
