/*
 * Runnable with three uses chosen by kind, each applying the boolean value to a differently typed
 * target. Kind 0 mutes or unmutes a VideoPlayer. Kind 1 stores a looping flag on the player's
 * MediaPlayerHolder. Any other kind records a connectivity state and notifies only when the state
 * changes. The target is cast according to kind, so kind and target must match.
 */
package app.media;

import android.media.MediaPlayer;

import requestmanager.ConnectivityCallback;
import requestmanager.FrameworkConnectivityMonitor;
import requestmanager.ConnectivityStateNotifier;

import com.bumptech.glide.util.Util;

public final class VolumeTask implements Runnable {

    // Selects which action run() performs.
    public final int kind;

    public final boolean value;

    public final Object target;

    public VolumeTask(Object target, boolean value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                boolean muted = this.value;
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                // Skipped once the player is released or has no holder. The muted flag is recorded
                // before the MediaPlayer is touched, and unmuting sets volume 1.0 on both
                // channels.
                if (!videoPlayer.isReleased() && videoPlayer.getPlayer() != null) {
                    try {
                        videoPlayer.setMuted(muted);
                        MediaPlayer mediaPlayer = ((MediaPlayerHolder) videoPlayer.getPlayer()).mediaPlayer;
                        if (mediaPlayer != null) {
                            if (muted) {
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
                    ((MediaPlayerHolder) videoPlayer2.getPlayer()).looping = this.value;
                    return;
                }
                return;
            default:
                ConnectivityCallback connectivityHolder = (ConnectivityCallback) this.target;
                // Must run on the main thread, since Glide's assertMainThread throws otherwise.
                Util.assertMainThread();
                FrameworkConnectivityMonitor connectivityState = connectivityHolder.state;
                boolean wasConnected = connectivityState.connected;
                boolean connected = this.value;
                connectivityState.connected = connected;
                // The notifier hears only real transitions; for example, setting connected to true
                // while it is already true stores the value and notifies no one.
                if (wasConnected != connected) {
                    ((ConnectivityStateNotifier) connectivityState.notifier).onConnectivityChanged(connected);
                    return;
                }
                return;
        }
    }
}
