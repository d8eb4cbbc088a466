package requestmanager;

/** An interface for listening to lifecycle events. */
public interface LifecycleListener extends com.bumptech.glide.manager.LifecycleListener {
    /**
     * Listeners receive these calls as their owner's lifecycle changes.
     */
    void onStart();

    void onStop();

    void onDestroy();
}
