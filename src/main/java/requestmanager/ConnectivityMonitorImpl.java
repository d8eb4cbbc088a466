/*
 * Ties one Glide connectivity listener to the shared ConnectivityMonitorRegistry looked up by
 * application context. onStart adds the listener and asks the registry to register, and onStop
 * removes it and, when none remain, unregisters the framework network callback. Both steps hold
 * the registry's lock, which is the same lock ConnectivityStateNotifier takes when it copies the
 * set.
 */
package requestmanager;

import com.bumptech.glide.manager.ConnectivityMonitor;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

import supplier.MemoizingSupplier;

/** A class for monitoring network connectivity events. */
public final class ConnectivityMonitorImpl implements ConnectivityMonitor {
    public final Context appContext;
    public final ConnectivityListener requestManager;

    public ConnectivityMonitorImpl(Context context, ConnectivityListener requestManager) {
        // Keeps the application context, so this monitor holds on to no activity.
        this.appContext = context.getApplicationContext();
        this.requestManager = requestManager;
    }

    @Override
    public void onStart() {
        ConnectivityMonitorRegistry registry = ConnectivityMonitorRegistry.get(appContext);
        ConnectivityListener listener = this.requestManager;
        synchronized (registry) {
            ((HashSet) registry.listeners).add(listener);
            registry.register();
        }
    }

    @Override
    public void onStop() {
        ConnectivityMonitorRegistry registry = ConnectivityMonitorRegistry.get(appContext);
        ConnectivityListener listener = this.requestManager;
        synchronized (registry) {
            ((HashSet) registry.listeners).remove(listener);
            // Stop listening to the network once the last listener is gone.
            if (registry.isRegistered && ((HashSet) registry.listeners).isEmpty()) {
                FrameworkConnectivityMonitor monitor = (FrameworkConnectivityMonitor) registry.frameworkMonitor;
                ((ConnectivityManager) ((MemoizingSupplier) monitor.connectivityManager).get())
                        .unregisterNetworkCallback((ConnectivityCallback) monitor.networkCallback);
                // After this the registry reports itself as not registered until a later onStart
                // calls register again.
                registry.isRegistered = false;
            }
        }
    }

    @Override
    public void onDestroy() {}
}
