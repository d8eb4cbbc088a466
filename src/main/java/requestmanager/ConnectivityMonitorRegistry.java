package requestmanager;

import android.content.Context;

import java.util.HashSet;

import supplier.MemoizingSupplier;

/**
 * The one process-wide network monitor: the connectivity listeners of every started request
 * manager, told of each change through a {@link ConnectivityStateNotifier}.
 */
public final class ConnectivityMonitorRegistry {
    private static volatile ConnectivityMonitorRegistry instance;

    public final HashSet listeners = new HashSet();
    public boolean isRegistered;
    public final FrameworkConnectivityMonitor frameworkMonitor;

    ConnectivityMonitorRegistry(Context context) {
        // Kind 0 of AssetFileDescriptorLoader supplies the system ConnectivityManager.
        frameworkMonitor = new FrameworkConnectivityMonitor(
                new MemoizingSupplier(new AssetFileDescriptorLoader(context, 0)),
                new ConnectivityStateNotifier(this));
    }

    public static ConnectivityMonitorRegistry get(Context context) {
        if (instance == null) {
            synchronized (ConnectivityMonitorRegistry.class) {
                if (instance == null) {
                    instance = new ConnectivityMonitorRegistry(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Starts listening to the network once a listener waits and no callback is registered yet. */
    public void register() {
        if (isRegistered || listeners.isEmpty()) {
            return;
        }
        isRegistered = frameworkMonitor.register();
    }
}
