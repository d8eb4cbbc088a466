package requestmanager;

import java.util.ArrayList;
import java.util.HashSet;

import util.Utils;

public final class ConnectivityStateNotifier implements NetworkStateListener {
    public final ConnectivityMonitorRegistry manager;

    public ConnectivityStateNotifier(ConnectivityMonitorRegistry manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        Utils.checkMainThread();
        // Copy to avoid concurrent modification while notifying.
        ArrayList snapshot;
        // Lock only for the copy; listeners run outside it, so slow callbacks never block onStart
        // or onStop on other threads.
        synchronized (manager) {
            snapshot = new ArrayList<>((HashSet) manager.listeners);
        }
        for (Object requestManager : snapshot) {
            ((NetworkStateListener) requestManager).onConnectivityChanged(isConnected);
        }
    }
}
