package requestmanager;

import android.net.ConnectivityManager;
import android.net.Network;

import app.media.VolumeTask;

import com.bumptech.glide.util.Util;

/**
 * The network callback of a {@link FrameworkConnectivityMonitor}: each change is applied on the
 * main thread by a VolumeTask of the connectivity kind.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final FrameworkConnectivityMonitor state;

    public ConnectivityCallback(FrameworkConnectivityMonitor state) {
        this.state = state;
    }

    @Override
    public void onAvailable(Network network) {
        Util.postOnUiThread(new VolumeTask(this, true, 2));
    }

    @Override
    public void onLost(Network network) {
        Util.postOnUiThread(new VolumeTask(this, false, 2));
    }
}
