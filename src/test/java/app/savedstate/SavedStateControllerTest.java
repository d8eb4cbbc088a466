/*
 * Checks that a bundle from a registered provider survives save and restore between two screen
 * instances, and that restored state for a key can be taken only once.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.savedstate2.SavedStateRegistryController;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SavedStateControllerTest {

    /**
     * A minimal owner: a lifecycle plus a controller whose registry is exposed as the screen's
     * saved-state registry.
     */
    static final class Screen implements SavedStateComponent {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final SavedStateController controller = new SavedStateController(new SavedStateRegistryController(this, () -> Unit.INSTANCE));

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public SavedStateRegistry getSavedStateRegistry() {
            return controller.registry;
        }
    }

    @Test
    public void savesAndRestoresABundleAcrossARecreation() {
        Screen before = new Screen();
        // The screen is restored with no prior state first, as on a first start, and only then
        // saved from.
        before.controller.performRestore(null);
        before.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        before.controller.registryHolder.providers.put("counter", (SavedStateProvider) () -> {
            Bundle state = new Bundle();
            state.putInt("taps", 7);
            return state;
        });
        Bundle outState = new Bundle();
        // performSave asks each registered provider for its bundle and stores it in outState under
        // the provider's key.
        before.controller.performSave(outState);

        Screen after = new Screen();
        after.controller.performRestore(outState);
        // The first consume returns the saved bundle with taps = 7.
        assertEquals(7, after.getSavedStateRegistry().consumeRestoredStateForKey("counter").getInt("taps"));
        // A second consume for the same key returns null, because the first one removed the entry.
        assertNull(after.getSavedStateRegistry().consumeRestoredStateForKey("counter"));
    }
}
