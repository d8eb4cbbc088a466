package requestmanager;

import android.net.ConnectivityManager;
import android.util.Log;

import supplier.MemoizingSupplier;

/**
 * Follows the default network through ConnectivityManager and hands each change of the connected
 * state to the notifier.
 */
public final class FrameworkConnectivityMonitor {
    public boolean connected;
    public final ConnectivityStateNotifier notifier;
    public final MemoizingSupplier connectivityManager;
    public final ConnectivityCallback networkCallback = new ConnectivityCallback(this);

    public FrameworkConnectivityMonitor(MemoizingSupplier connectivityManager, ConnectivityStateNotifier notifier) {
        this.connectivityManager = connectivityManager;
        this.notifier = notifier;
    }

    /** Returns whether the network callback could be registered. */
    public boolean register() {
        ConnectivityManager manager = (ConnectivityManager) connectivityManager.get();
        connected = manager.getActiveNetwork() != null;
        try {
            manager.registerDefaultNetworkCallback(networkCallback);
            return true;
        } catch (RuntimeException e) {
            Log.w("ConnectivityMonitor", "Failed to register callback", e);
            return false;
        }
    }
}
