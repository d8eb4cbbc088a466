package app.media;

import android.media.MediaPlayer;

import requestmanager.ConnectivityCallback;
import requestmanager.FrameworkConnectivityMonitor;
import requestmanager.ConnectivityStateNotifier;

import com.bumptech.glide.util.Util;

/**
 * The boolean field carries a different meaning per kind: mute for 0, the holder's looping flag
 * for 1, and the connected state otherwise.
 */
public final class VolumeTask implements Runnable {

    // Selects which action run() performs.
    public final int kind;

    public final boolean muted;

    public final Object target;

    public VolumeTask(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.muted = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                boolean z = this.muted;
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                // Released players and missing holders are ignored, and any exception is
                // swallowed.
                if (!videoPlayer.isReleased() && videoPlayer.getPlayer() != null) {
                    try {
                        // The muted flag is recorded even when the MediaPlayer turns out to be
                        // null.
                        videoPlayer.setMuted(z);
                        MediaPlayer mediaPlayer = ((MediaPlayerHolder) videoPlayer.getPlayer()).mediaPlayer;
                        if (mediaPlayer != null) {
                            if (z) {
                                // Volume runs from 0.0 to 1.0 per channel: 0 silences and 1 is
                                // full level.
                                mediaPlayer.setVolume(0.0f, 0.0f);
                                return;
                            } else {
                                mediaPlayer.setVolume(1.0f, 1.0f);
                                return;
                            }
                        }
                        return;
                    } catch (Throwable unused) {
                        return;
                    }
                }
                return;
            case 1:
                VideoPlayer videoPlayer2 = (VideoPlayer) this.target;
                if (videoPlayer2.getPlayer() != null) {
                    ((MediaPlayerHolder) videoPlayer2.getPlayer()).looping = this.muted;
                    return;
                }
                return;
            default:
                ConnectivityCallback connectivityHolder = (ConnectivityCallback) this.target;
                // This must run on the main thread.
                Util.assertMainThread();
                FrameworkConnectivityMonitor connectivityState = connectivityHolder.state;
                boolean stateVar = connectivityState.connected;
                boolean stateVar2 = this.muted;
                connectivityState.connected = stateVar2;
                // The notifier fires only on a real change. For example, false→true notifies, but
                // true→true does not.
                if (stateVar != stateVar2) {
                    ((ConnectivityStateNotifier) connectivityState.notifier).onConnectivityChanged(stateVar2);
                    return;
                }
                return;
        }
    }
}
