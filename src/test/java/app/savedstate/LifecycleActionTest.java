/*
 * Drives LifecycleAction observers through a LifecycleRegistry on a fake screen. Each screen joins
 * a lifecycle, a saved-state controller and a ViewModelStore that can be handed to a recreated
 * screen. The tests cover three kinds of action: registering the recreation provider when view
 * models exist, fanning events out to generated adapters, and restoring saved-state handles on
 * ON_CREATE only.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.savedstate2.SavedStateRegistryController;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LifecycleActionTest {

    public static final class Counter extends ViewModel {
    }

    /**
     * Passing the ViewModelStore in lets a "before" and an "after" screen share one store, as a
     * recreated screen would.
     */
    static final class Screen implements SavedStateComponent, ViewModelStoreOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        /**
         * The registry controller is bound to this screen, with a callback that does nothing.
         */
        final SavedStateController controller = new SavedStateController(new SavedStateRegistryController(this, () -> Unit.INSTANCE));
        final ViewModelStore store;

        Screen(ViewModelStore store) {
            this.store = store;
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public SavedStateRegistry getSavedStateRegistry() {
            return controller.registry;
        }

        @Override
        public ViewModelStore getViewModelStore() {
            return store;
        }
    }

    @Test
    public void aRecreatedScreenWithViewModelsListsThemForTheNextRecreation() {
        ViewModelStore store = new ViewModelStore();
        // Creating a Counter makes the shared store non-empty, which the recreation check depends
        // on.
        new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(Counter.class);
        Screen before = new Screen(store);
        // The screen is restored with no prior state, as on a first start, before anything is
        // saved.
        before.controller.performRestore(null);
        before.getSavedStateRegistry().registerRecreation();
        Bundle outState = new Bundle();
        // Saving writes the registered recreation entry into outState.
        before.controller.performSave(outState);

        Screen after = new Screen(store);
        after.controller.performRestore(outState);
        // Mode 0 watches the screen itself. On ON_CREATE, with view models still in the store, it
        // registers a provider under RESTARTER_KEY for the next save.
        after.lifecycle.addObserver(new LifecycleAction(after, 0));
        after.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        assertTrue(after.controller.registryHolder.providers.containsKey(SavedStateRegistry.RESTARTER_KEY));
    }

    @Test
    public void generatedAdaptersGetEachEventPlainThenAsAnyEvent() {
        List<String> calls = new ArrayList<>();
        // Each adapter logs only its name and the onAny flag it was called with.
        GeneratedAdapter first = (owner, event, onAny, logger) -> calls.add("first " + onAny);
        GeneratedAdapter second = (owner, event, onAny, logger) -> calls.add("second " + onAny);
        Screen screen = new Screen(new ViewModelStore());
        screen.lifecycle.addObserver(new LifecycleAction(new GeneratedAdapter[]{first, second}, 1));

        screen.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        // Every adapter first gets the event with onAny false, in array order, and then every
        // adapter gets it again with onAny true.
        assertEquals(List.of("first false", "second false", "first true", "second true"), calls);
    }

    @Test
    public void savedStateHandlesAreRestoredOnCreateAndNoOtherEvent() {
        Bundle handles = new Bundle();
        handles.putString("count", "3");
        Bundle saved = new Bundle();
        Screen before = new Screen(new ViewModelStore());
        before.controller.performRestore(null);
        // A provider under SAVED_STATE_KEY returns the handles bundle, so saving stores it under
        // that key.
        before.controller.registryHolder.providers.put(SavedStateHandlesProvider.SAVED_STATE_KEY, (androidx.savedstate.SavedStateRegistry.SavedStateProvider) () -> handles);
        before.controller.performSave(saved);
        Screen screen = new Screen(new ViewModelStore());
        screen.controller.performRestore(saved);
        SavedStateHandlesProvider provider = new SavedStateHandlesProvider(screen.getSavedStateRegistry());

        // In mode 2 the action accepts only ON_CREATE and throws IllegalStateException for any
        // other event.
        assertThrows(IllegalStateException.class, () -> new LifecycleAction(provider, 2).onStateChanged(screen, Lifecycle.Event.ON_START));
        screen.lifecycle.addObserver(new LifecycleAction(provider, 2));
        screen.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        // On ON_CREATE the provider takes its bundle from the registry's restored state, giving
        // back count "3".
        assertEquals("3", provider.restoredState.getString("count"));
    }
}
