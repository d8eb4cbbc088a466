/*
 * Passes a connectivity change on to every listener in the registry's set, on the main thread
 * only. The set is copied under the registry's lock, and the listeners are called after the lock
 * is released.
 */
package requestmanager;

import java.util.ArrayList;
import java.util.HashSet;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.Util;

public final class ConnectivityStateNotifier implements ConnectivityListener {
    public final ConnectivityMonitorRegistry manager;

    public ConnectivityStateNotifier(ConnectivityMonitorRegistry manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // A call from any other thread fails here, before any listener is notified.
        Util.assertMainThread();
        // Copy to avoid concurrent modification while notifying.
        ArrayList snapshot;
        synchronized (manager) {
            snapshot = new ArrayList<>((HashSet) manager.listeners);
        }
        for (Object requestManager : snapshot) {
            ((ConnectivityListener) requestManager).onConnectivityChanged(isConnected);
        }
    }
}
