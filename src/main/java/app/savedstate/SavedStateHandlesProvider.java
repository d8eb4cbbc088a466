package app.savedstate;

import android.os.Bundle;

/**
 * The saved state of the view models' SavedStateHandles, restored from the registry once, when
 * LifecycleAction kind 2 sees the owner's ON_CREATE (SavedStateHandlesProvider of lifecycle 2.5,
 * on the app's own registry).
 */
public final class SavedStateHandlesProvider {
    public static final String SAVED_STATE_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    private final SavedStateRegistry registry;
    private boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesProvider(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public void performRestore() {
        if (!restored) {
            restoredState = registry.consumeRestoredStateForKey(SAVED_STATE_KEY);
            restored = true;
        }
    }
}
