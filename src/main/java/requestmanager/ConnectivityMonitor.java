package requestmanager;

/** Monitors the state of network connectivity. */
public interface ConnectivityMonitor extends LifecycleListener, com.bumptech.glide.manager.ConnectivityMonitor {}
