package unnamed;

import android.os.Bundle;

import com.jhan.pausa.MainActivity;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * Holds the bundle restored under the handles-provider key and merges it back into each save,
 * along with every handle's own saved state.
 */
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
        KeyValue[] keyValueArr = {};
        Bundle bundle = UiHelpers.bundleOf(Arrays.copyOf(keyValueArr, keyValueArr.length));
        Bundle bundle2 = this.restoredState;
        // Restored entries not yet claimed are carried forward, so a save made before they are
        // consumed does not drop them.
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandleEntries) this.handlesProvider.getValue()).entries.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saveState = ((SavedStateProvider) ((HandleSlot) entry.getValue()).holder.saver).saveState();
            // Empty saver output is skipped, so keys with nothing to save are left out of the
            // bundle.
            if (!saveState.isEmpty()) {
                key.getClass();
                bundle.putBundle(key, saveState);
            }
        }
        // Clearing the flag makes the next consumeRestoredState read from the registry again.
        this.restored = false;
        return bundle;
    }

    public final void consumeRestoredState() {
        // Repeated calls do nothing until a save clears the flag.
        if (this.restored) {
            return;
        }
        Bundle bundle = this.registry.consumeRestoredBundle("androidx.lifecycle.internal.SavedStateHandlesProvider");
        KeyValue[] keyValueArr = {};
        Bundle bundle2 = UiHelpers.bundleOf(Arrays.copyOf(keyValueArr, keyValueArr.length));
        Bundle bundle3 = this.restoredState;
        if (bundle3 != null) {
            bundle2.putAll(bundle3);
        }
        // The registry bundle is applied last, so its values replace held values that have the
        // same key.
        if (bundle != null) {
            bundle2.putAll(bundle);
        }
        this.restoredState = bundle2;
        this.restored = true;
        // forces the lazy handles provider to be created
        HandleEntries entries = (HandleEntries) this.handlesProvider.getValue();
    }
}
