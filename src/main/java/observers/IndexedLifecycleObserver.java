package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.savedstate2.SavedStateRegistryController;

/**
 * A lifecycle observer picked by kind; kind 2 lets a SavedStateRegistryController take new
 * recreations only between its owner's start and stop.
 */
public final class IndexedLifecycleObserver implements LifecycleEventObserver {
    public final Object target;
    public final int kind;

    public IndexedLifecycleObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SavedStateRegistryController controller = (SavedStateRegistryController) this.target;
        if (event == Lifecycle.Event.ON_START) {
            controller.canRestore = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            controller.canRestore = false;
        }
    }
}
