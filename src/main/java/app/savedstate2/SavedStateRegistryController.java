/*
 * Guards a one-time attachment of saved-state handling to a SavedStateComponent owner. attach must
 * run while the owner's lifecycle is still INITIALIZED, and only once, or it throws
 * IllegalStateException. It then invokes the supplied provider and registers an
 * IndexedLifecycleObserver, built with this controller and index 2, on the owner's lifecycle.
 */
package app.savedstate2;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.functions.Function0;

import observers.IndexedLifecycleObserver;

import java.util.LinkedHashMap;

import app.savedstate.SavedStateComponent;

public final class SavedStateRegistryController {
    public boolean attached;
    public final Object components;
    public boolean canRestore;
    public final SavedStateComponent owner;
    public final Function0 provider;
    public final LinkedHashMap providers = new LinkedHashMap();
    public Bundle savedState;
    public boolean restored;

    public SavedStateRegistryController(SavedStateComponent owner, Function0 provider) {
        this.owner = owner;
        this.provider = provider;
        this.components = new Object();
        this.canRestore = true;
    }

    public final void attach() {
        // The cast requires the owner's lifecycle to be a LifecycleRegistry; any other type throws
        // ClassCastException.
        Lifecycle.State lifecycleState = ((LifecycleRegistry) owner.getLifecycle()).getCurrentState();
        if (lifecycleState != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // attached is set only after the provider and observer registration succeed. If either
        // throws, attached stays false and attach can be called again.
        this.provider.invoke();
        this.owner.getLifecycle().addObserver(new IndexedLifecycleObserver(this, 2));
        this.attached = true;
    }
}
