/*
 * On destroy, removes an activity lifecycle's RequestManager from the shared map, so a later
 * lookup for that lifecycle creates a new manager. Start and stop do nothing.
 */
package requestmanager;

import androidx.lifecycle.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import androidx.lifecycle.LifecycleRegistry;

import managers.RequestManagerMap;

import java.util.HashMap;

/**
 * Removes a lifecycle's entry from the {@link RequestManagerMap} once that lifecycle is
 * destroyed.
 */
public final class RequestManagerRemover implements LifecycleListener {
    public final RequestManagerMap requestManagerMap;
    /**
     * The same LifecycleRegistry object that served as the map key when the manager was stored.
     */
    public final Lifecycle lifecycle;

    public RequestManagerRemover(RequestManagerMap requestManagerMap, LifecycleRegistry lifecycle) {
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
