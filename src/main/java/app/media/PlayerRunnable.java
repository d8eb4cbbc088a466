/*
 * Runnable that performs one action on a VideoPlayer, picked by kind. Kind 0 lazily creates and
 * wires a MediaPlayerHolder, and kind 1 starts playback if the player is prepared. Kinds 2 and 3
 * send message 101 to the player's handler, and kind 4 sends 104. Kind 5 passes the handler to
 * phM.phM().phM and clears the handler thread, and any other kind pauses. Most branches catch and
 * discard failures so the task does not throw into its thread.
 */
package app.media;

import com.bytedance.sdk.component.fYF.phM.phM;

import config.StatusListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerRunnable implements Runnable {

    // Selects which action run() performs.
    public final int kind;

    public final VideoPlayer player;

    public PlayerRunnable(VideoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoPlayer videoPlayer = this.player;
                // A holder is created only when none exists, so running kind 0 again leaves the
                // first holder in place.
                if (videoPlayer.getPlayer() == null) {
                    try {
                        videoPlayer.setPlayer(new MediaPlayerHolder());
                    } catch (Throwable e) {
                        e.getMessage();
                    }
                    if (videoPlayer.getPlayer() != null) {
                        videoPlayer.getPlayer();
                        // The source URL is reset to "0", and all seven callback fields point at
                        // the VideoPlayer itself, so it receives every MediaPlayer event through
                        // the relay.
                        videoPlayer.setSourceUrl("0");
                        ((MediaPlayerHolder) videoPlayer.getPlayer()).preparedListener = videoPlayer;
                        ((MediaPlayerHolder) videoPlayer.getPlayer()).completionListener = videoPlayer;
                        ((MediaPlayerHolder) videoPlayer.getPlayer()).errorListener = videoPlayer;
                        ((MediaPlayerHolder) videoPlayer.getPlayer()).bufferingListener = videoPlayer;
                        ((MediaPlayerHolder) videoPlayer.getPlayer()).seekListener = videoPlayer;
                        ((MediaPlayerHolder) videoPlayer.getPlayer()).infoListener = videoPlayer;
                        ((MediaPlayerHolder) videoPlayer.getPlayer()).videoSizeListener = videoPlayer;
                        // Looping is switched off both on the MediaPlayer and in the VideoPlayer's
                        // own state, so the two agree.
                        try {
                            ((MediaPlayerHolder) videoPlayer.getPlayer()).mediaPlayer.setLooping(false);
                        } catch (Throwable unused2) {
                        }
                        videoPlayer.setLooping(false);
                    }
                }
                return;
            case 1:
                VideoPlayer videoPlayer2 = this.player;
                // Starts only when both the prepared flag and a holder are present; otherwise
                // nothing happens and the state stays as it was.
                if (videoPlayer2.isPrepared() && videoPlayer2.getPlayer() != null) {
                    try {
                        ((MediaPlayerHolder) videoPlayer2.getPlayer()).mediaPlayer.start();
                        Iterator it = videoPlayer2.getListeners().iterator();
                        while (it.hasNext()) {
                            WeakReference weakReference = (WeakReference) it.next();
                            // Listeners are held weakly; null or collected entries are skipped,
                            // and each live one gets onCancel with this player.
                            if (weakReference != null && weakReference.get() != null) {
                                ((StatusListener) weakReference.get()).onCancel(videoPlayer2);
                            }
                        }
                        // State 206 is set only after start and the listener loop succeed; if
                        // either throws, the state is left unchanged.
                        videoPlayer2.setState(206);
                    } catch (Throwable e) {
                        e.getMessage();
                    }
                }
                return;
            case 2:
                VideoPlayer videoPlayer3 = this.player;
                if (videoPlayer3.getHandler() != null) {
                    videoPlayer3.getHandler().sendEmptyMessage(101);
                }
                return;
            case 3:
                VideoPlayer videoPlayer4 = this.player;
                if (videoPlayer4.getHandler() != null) {
                    videoPlayer4.getHandler().sendEmptyMessage(101);
                }
                return;
            case 4:
                VideoPlayer videoPlayer5 = this.player;
                if (videoPlayer5.getHandler() != null) {
                    videoPlayer5.getHandler().sendEmptyMessage(104);
                }
                return;
            case 5:
                VideoPlayer videoPlayer6 = this.player;
                // Needs a handler that has a looper; setHandlerThread(null) runs only if the
                // preceding call does not throw.
                if (videoPlayer6.getHandler() != null && videoPlayer6.getHandler().getLooper() != null) {
                    try {
                        phM.phM().phM(videoPlayer6.getHandler());
                        videoPlayer6.setHandlerThread(null);
                    } catch (Throwable unused4) {
                    }
                }
                return;
            default:
                VideoPlayer videoPlayer7 = this.player;
                // Pauses, then records state 207 and playing false; a missing holder throws inside
                // the try, so the state is left untouched.
                try {
                    ((MediaPlayerHolder) videoPlayer7.getPlayer()).mediaPlayer.pause();
                    videoPlayer7.setState(207);
                    videoPlayer7.setPlaying(false);
                } catch (Throwable unused5) {
                }
                return;
        }
    }
}
