/*
 * Adapts an androidx Lifecycle to Glide's Lifecycle interface. The constructor registers this
 * object as an observer, and each ON_START, ON_STOP and ON_DESTROY event is replayed to every
 * listener in the set. A new listener is brought up to the current state as soon as it is added,
 * and on destroy the registrar unregisters itself from the owner's lifecycle.
 */
package requestmanager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;

import com.bumptech.glide.util.Util;

/**
 * Forwards the events of an androidx lifecycle to the registered {@link LifecycleListener}s.
 */
public final class ActivityLifecycleRegistrar implements com.bumptech.glide.manager.Lifecycle, LifecycleObserver {

    /**
     * Being a set, it stores a listener added twice only once, but each addListener call still
     * replays the state to it.
     */
    public final HashSet listeners = new HashSet();

    public final Lifecycle lifecycle;

    public ActivityLifecycleRegistrar(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        // A late listener sees the current state at once: DESTROYED gives onDestroy, STARTED or
        // RESUMED gives onStart, and INITIALIZED or CREATED gives onStop.
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (state.compareTo(Lifecycle.State.STARTED) >= 0) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        // Looping over a snapshot lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (Object lifecycleListener : Util.getSnapshot(listeners)) {
            ((LifecycleListener) lifecycleListener).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        for (Object lifecycleListener : Util.getSnapshot(listeners)) {
            ((LifecycleListener) lifecycleListener).onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        for (Object lifecycleListener : Util.getSnapshot(listeners)) {
            ((LifecycleListener) lifecycleListener).onDestroy();
        }
        // Unregisters after every listener has seen onDestroy, so no further events from this
        // lifecycle reach the registrar.
        owner.getLifecycle().removeObserver(this);
    }
}
