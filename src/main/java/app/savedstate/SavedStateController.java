/*
 * Restores and saves the bundle state held by a SavedStateRegistryController. performRestore takes
 * the nested registry bundle out of the incoming state once, before the owner reaches STARTED.
 * performSave merges that bundle with each provider's current state and writes the result back
 * under the same key.
 */
package app.savedstate;

import kotlin.Pair;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import app.savedstate2.SavedStateRegistryController;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateController {
    public final SavedStateRegistry registry;
    public final SavedStateRegistryController registryHolder;

    public SavedStateController(SavedStateRegistryController registryHolder) {
        this.registryHolder = registryHolder;
        this.registry = new SavedStateRegistry(registryHolder);
    }

    /**
     * The owner's lifecycle must be a LifecycleRegistry for the casts here. States ordered below
     * STARTED pass, so INITIALIZED and CREATED are accepted, while STARTED or RESUMED throws.
     */
    public final void performRestore(Bundle savedState) {
        SavedStateRegistryController holder = this.registryHolder;
        LifecycleOwner owner = holder.owner;
        if (!holder.attached) {
            holder.attach();
        }
        if (((LifecycleRegistry) owner.getLifecycle()).getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + ((LifecycleRegistry) owner.getLifecycle()).getCurrentState());
        }
        // A null savedState, or one without the registry key, still marks the holder restored with
        // savedState set to null. A second call throws.
        if (!holder.restored) {
            Bundle outBundle = null;
            if (savedState != null) {
                if (savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    outBundle = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                }
            }
            holder.savedState = outBundle;
            holder.restored = true;
            return;
        }
        throw new IllegalStateException("SavedStateRegistry was already restored.");
    }

    public final void performSave(Bundle outBundle) {
        SavedStateRegistryController holder = this.registryHolder;
        // Starts from an empty bundle. Restored state is copied first, so provider output put
        // afterwards wins: a restored key "a" is overwritten when a provider is also registered
        // under "a".
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle savedState = holder.savedState;
        if (savedState != null) {
            bundle.putAll(savedState);
        }
        // Provider iteration holds the holder's components lock.
        synchronized (holder.components) {
            for (Object item : holder.providers.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                Bundle providerState = ((SavedStateProvider) entry.getValue()).saveState();
                Intrinsics.checkNotNullParameter(key, "key");
                bundle.putBundle(key, providerState);
            }
        }
        // When nothing was restored and no provider exists, outBundle receives no registry key at
        // all.
        if (!bundle.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }
}
