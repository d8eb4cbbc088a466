package requestmanager;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import java.util.HashSet;

import util.Utils;

/**
 * Forwards the events of an androidx lifecycle to the registered {@link LifecycleListener}s.
 */
public final class ActivityLifecycleRegistrar implements LifecycleListenerRegistrar, t_2 {

    public final HashSet listeners = new HashSet();

    public final p_2 lifecycle;

    /**
     * Subscribes to the lifecycle at construction and unsubscribes itself on destroy.
     */
    public ActivityLifecycleRegistrar(w_2 lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.a(this);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // A new listener is told the current state at once: STARTED or later gives onStart,
        // DESTROYED gives onDestroy, anything earlier gives onStop.
        listeners.add(listener);
        o_2 state = ((w_2) lifecycle).c;
        if (state == o_2.DESTROYED) {
            listener.onDestroy();
        } else if (state.compareTo(o_2.STARTED) >= 0) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    @h0_2(n_2.ON_START)
    public void onStart(u_2 owner) {
        for (Object lifecycleListener : Utils.snapshot(listeners)) {
            ((LifecycleListener) lifecycleListener).onStart();
        }
    }

    @h0_2(n_2.ON_STOP)
    public void onStop(u_2 owner) {
        for (Object lifecycleListener : Utils.snapshot(listeners)) {
            ((LifecycleListener) lifecycleListener).onStop();
        }
    }

    @h0_2(n_2.ON_DESTROY)
    public void onDestroy(u_2 owner) {
        for (Object lifecycleListener : Utils.snapshot(listeners)) {
            ((LifecycleListener) lifecycleListener).onDestroy();
        }
        // Detach after notifying, so a destroyed owner sends no further events.
        owner.getLifecycle().b(this);
    }
}
