package requestmanager;

import androidx.lifecycle.p_2;
import androidx.lifecycle.w_2;

import managers.RequestManagerMap;

import java.util.HashMap;

/**
 * Removes a lifecycle's entry from the {@link RequestManagerMap} once that lifecycle is
 * destroyed.
 */
public final class RequestManagerRemover implements LifecycleListener {
    /**
     * On destroy, drops the entry keyed by this lifecycle, so a later get() for that activity
     * never returns the old manager.
     */
    public final RequestManagerMap requestManagerMap;
    public final p_2 lifecycle;

    public RequestManagerRemover(RequestManagerMap requestManagerMap, w_2 lifecycle) {
        this.requestManagerMap = requestManagerMap;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStart() {
        // Do nothing
    }

    @Override
    public void onStop() {
        // Do nothing
    }

    @Override
    public void onDestroy() {
        ((HashMap) requestManagerMap.managers).remove(lifecycle);
    }
}
