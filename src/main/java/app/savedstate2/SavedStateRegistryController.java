package app.savedstate2;

import android.os.Bundle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.s0;
import androidx.lifecycle.w_2;

import observers.IndexedLifecycleObserver;

import java.util.LinkedHashMap;

import app.savedstate.SavedStateComponent;

import tracking.RequestTracker;

public final class SavedStateRegistryController {
    public boolean attached;
    public final RequestTracker components;
    public boolean canRestore;
    public final SavedStateComponent owner;
    public final s0 provider;
    public final LinkedHashMap providers = new LinkedHashMap();
    public Bundle savedState;
    public boolean restored;

    public SavedStateRegistryController(SavedStateComponent owner, s0 provider) {
        this.owner = owner;
        this.provider = provider;
        this.components = new RequestTracker();
        this.canRestore = true;
    }

    /**
     * Runs once, and only while the owner's lifecycle is still INITIALIZED; breaking either rule
     * throws IllegalStateException.
     */
    public final void attach() {
        o_2 lifecycleState = ((w_2) owner.getLifecycle()).c;
        if (lifecycleState != o_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // attached is set only after invoke and observer registration succeed, so a throw from
        // either leaves attached false.
        this.provider.invoke();
        this.owner.getLifecycle().a(new IndexedLifecycleObserver(this, 2));
        this.attached = true;
    }
}
