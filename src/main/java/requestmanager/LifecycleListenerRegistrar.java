package requestmanager;

public interface LifecycleListenerRegistrar {
    /**
     * Implementations may notify a new listener at once of the current state.
     */
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
