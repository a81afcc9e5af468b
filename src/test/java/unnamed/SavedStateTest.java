/*
 * Checks, under Robolectric, how the activity's saved-state registry attaches to the lifecycle and
 * how the handle store moves state between the registry and saveState across recreation. Tests
 * seed state straight into public fields of the controller and the store, then call consume and
 * save in the order the activity would.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.jhan.pausa.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    /**
     * The key under which the handle store's bundle sits in the registry.
     */
    private static final String HANDLES = "androidx.lifecycle.internal.SavedStateHandlesProvider";

    private static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    private static void putHandle(MainActivity activity, String key, Bundle saved) {
        // Adds a handle whose state supplier returns the given bundle, as if a caller had created
        // and filled it.
        activity.handles.entries.put(key, new HandleSlot(new HandleState(() -> saved)));
    }

    @Test
    public void attachRunsOnceAndOnlyWhileInitialized() {
        ActivityController<MainActivity> created = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = created.get();
        SavedStateController controller = activity.savedStateRegistry.controller;
        // Attachment already happened while the activity was being constructed, adding one
        // lifecycle observer; a second attach fails.
        assertTrue(controller.attached);
        assertEquals(1, activity.getLifecycle().observers.size());
        assertEquals("SavedStateRegistry was already attached.",
                assertThrows(IllegalStateException.class, controller::performAttach).getMessage());
        created.create();
        // After create() the lifecycle has left its initial state, so a new controller cannot
        // attach and stays unattached.
        SavedStateController late = new SavedStateController(activity, () -> Unit.INSTANCE);
        assertEquals("Restarter must be created only during owner's initialization stage",
                assertThrows(IllegalStateException.class, late::performAttach).getMessage());
        assertFalse(late.attached);
    }

    @Test
    public void handleStateSurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        putHandle(controller.get(), "a", bundle("x", 1));
        controller.recreate();
        SavedStateStore store = controller.get().savedStateStore;
        store.consumeRestoredState();
        // The handle's bundle comes back under its key after recreate has gone through save and
        // restore.
        assertEquals(1, store.restoredState.getBundle("a").getInt("x"));
    }

    @Test
    public void consumeThenSaveMergesHeldAndRegistryState() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SavedStateController controller = activity.savedStateRegistry.controller;
        Bundle registry = new Bundle();
        registry.putBundle(HANDLES, bundle("a", 0));
        registry.getBundle(HANDLES).putBundle("a", bundle("x", 1));
        controller.savedState = registry;
        SavedStateStore store = activity.savedStateStore;
        // consume takes the registry's bundle under HANDLES, keeps key a and clears the
        // controller's saved state; a second consume changes nothing, and the registry no longer
        // holds the bundle.
        store.consumeRestoredState();
        assertEquals(Set.of("a"), store.restoredState.keySet());
        assertNull(controller.savedState);
        store.consumeRestoredState();
        assertNull(activity.savedStateRegistry.consumeRestoredBundle(HANDLES));

        putHandle(activity, "b", bundle("y", 2));
        putHandle(activity, "c", new Bundle());
        // saveState merges the held restored state (a) with live handles (b) and clears the
        // restored flag; c, whose bundle is empty, is not in the result.
        Bundle saved = store.saveState();
        assertEquals(Set.of("a", "b"), saved.keySet());
        assertEquals(1, saved.getBundle("a").getInt("x"));
        assertEquals(2, saved.getBundle("b").getInt("y"));
        assertFalse(store.restored);
    }

    @Test
    public void removeCacheEntryOnlyWhenRegistered() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SavedStateRegistryHolder registry = activity.savedStateRegistry;
        // With false the action only returns Unit and leaves the provider registered; with true it
        // removes HANDLES from the providers.
        assertEquals(Unit.INSTANCE, new RemoveCacheEntryAction(false, registry, HANDLES).invoke());
        assertTrue(registry.controller.providers.containsKey(HANDLES));
        new RemoveCacheEntryAction(true, registry, HANDLES).invoke();
        assertFalse(registry.controller.providers.containsKey(HANDLES));
    }
}
