/*
 * Reads and writes the state held by a SavedStateRegistryController. consumeRestoredStateForKey
 * drains impl.savedState one key at a time and needs impl.restored to be set first.
 * registerRecreation adds a provider to impl.providers, but only while impl.canRestore is still
 * true.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import app.savedstate2.SavedStateRegistryController;

import java.util.ArrayList;

/**
 * The registry of a SavedStateController: hands each key's restored state out once, and lists
 * the view-model re-attach that LifecycleAction kind 0 runs after the next recreation.
 */
public final class SavedStateRegistry {
    public static final String RESTARTER_KEY = "androidx.savedstate.Restarter";
    public final SavedStateRegistryController impl;

    public SavedStateRegistry(SavedStateRegistryController impl) {
        this.impl = impl;
    }

    public final Bundle consumeRestoredStateForKey(String key) {
        if (!this.impl.restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after the component has been restored");
        }
        // Each key comes out once, because its bundle is removed. When the last key goes,
        // savedState becomes null and later calls return null early. For example, with keys A and
        // B, taking A leaves B, and taking B clears the whole state.
        Bundle state = this.impl.savedState;
        if (state == null) {
            return null;
        }
        Bundle result = state.getBundle(key);
        state.remove(key);
        if (state.isEmpty()) {
            this.impl.savedState = null;
        }
        return result;
    }

    public final void registerRecreation() {
        if (!this.impl.canRestore) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        // The bundle is built only when the provider is called, and it names the class to
        // re-create under classes_to_restore.
        SavedStateProvider restarter = () -> {
            ArrayList<String> classes = new ArrayList<>();
            classes.add("androidx.lifecycle.SavedStateHandleController$OnRecreation");
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("classes_to_restore", classes);
            return bundle;
        };
        // The write to providers happens while locked on impl.components. Registering again
        // replaces the earlier provider stored under RESTARTER_KEY.
        synchronized (this.impl.components) {
            this.impl.providers.put(RESTARTER_KEY, restarter);
        }
    }
}
