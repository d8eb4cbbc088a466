package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

import app.savedstate.SavedStateRegistry;

/**
 * The view-model side of LifecycleAction kind 0 (the recreator of the app's own saved-state
 * registry). Lifecycle 2.3.1 keeps a store's map and a view model's handle controller
 * package-private, so this sits in their package.
 */
public final class OwnRegistryHandles {
    private OwnRegistryHandles() {}

    /** The store's view models by key, in a copy. */
    public static Map<String, ViewModel> viewModels(ViewModelStore store) {
        Map<String, ViewModel> map = new LinkedHashMap<>();
        for (String key : store.keys()) {
            map.put(key, store.get(key));
        }
        return map;
    }

    /**
     * As SavedStateHandleController.attachHandleIfNeeded does for androidx's registry: a view model
     * whose SavedStateHandle is attached nowhere gets the handle's state saved again by the registry,
     * under the view model's key.
     */
    public static void attachHandleIfNeeded(ViewModel viewModel, String key, SavedStateRegistry registry) {
        SavedStateHandleController controller = viewModel.getTag(SavedStateHandleController.TAG_SAVED_STATE_HANDLE_CONTROLLER);
        if (controller != null && !controller.isAttached()) {
            synchronized (registry.impl.components) {
                registry.impl.providers.put(key, controller.getHandle().savedStateProvider());
            }
        }
    }
}
