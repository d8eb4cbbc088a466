package requestmanager;

import com.bumptech.glide.manager.LifecycleListener;

public interface LifecycleListenerRegistrar extends com.bumptech.glide.manager.Lifecycle {
    /**
     * Implementations may notify a new listener at once of the current state.
     */
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
