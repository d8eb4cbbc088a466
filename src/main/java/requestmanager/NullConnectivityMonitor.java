package requestmanager;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * A {@link ConnectivityMonitor} implementation that silently does
 * nothing.
 */
public final class NullConnectivityMonitor implements ConnectivityMonitor {
    /**
     * All three callbacks ignore the event; nothing is registered or released.
     */
    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
