/*
 * Receives every MediaPlayer event type and forwards each one to the matching callback field of
 * the owning MediaPlayerHolder, passing the holder in place of the MediaPlayer. The owner is held
 * weakly, so this registration does not keep the holder reachable, and events are dropped once it
 * has been collected. Callback fields are read when each event arrives, so changing a field
 * affects the next event. Exceptions thrown by callbacks are caught and ignored.
 */
package app.media;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class PlayerEventRelay
        implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnVideoSizeChangedListener {

    public final WeakReference owner;

    public PlayerEventRelay(MediaPlayerHolder mediaPlayerHolder) {
        owner = new WeakReference(mediaPlayerHolder);
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        try {
            MediaPlayerHolder mediaPlayerHolder = (MediaPlayerHolder) owner.get();
            if (mediaPlayerHolder != null) {
                BufferingCallback bufferingCallback = mediaPlayerHolder.bufferingListener;
                if (bufferingCallback != null) {
                    // Exceptions from the callback are caught below and never propagate back into
                    // MediaPlayer.
                    bufferingCallback.onBufferingUpdate(mediaPlayerHolder, percent);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            MediaPlayerHolder mediaPlayerHolder = (MediaPlayerHolder) owner.get();
            if (mediaPlayerHolder != null) {
                CompletionCallback completionCallback = mediaPlayerHolder.completionListener;
                if (completionCallback != null) {
                    completionCallback.onCompletion(mediaPlayerHolder);
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Returns true only when the holder is alive, an error callback is set and that callback
     * returns true. A collected holder, a missing callback or a throwing callback all give false,
     * which MediaPlayer treats as unhandled before it goes on to call onCompletion.
     */
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MediaPlayerHolder mediaPlayerHolder;
        boolean handled;
        try {
            mediaPlayerHolder = (MediaPlayerHolder) owner.get();
            if (mediaPlayerHolder == null) {
                return false;
            }
        } catch (Throwable unused) {
            return false;
        }
        try {
            ErrorCallback errorCallback = mediaPlayerHolder.errorListener;
            handled = (errorCallback == null || !errorCallback.onError(mediaPlayerHolder, what, extra)) ? false : true;
        } catch (Throwable unused2) {
            handled = false;
        }
        return handled;
    }

    /**
     * Same rule as onError: true only when a live holder's info callback returns true.
     */
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        MediaPlayerHolder mediaPlayerHolder;
        boolean handled;
        try {
            mediaPlayerHolder = (MediaPlayerHolder) owner.get();
            if (mediaPlayerHolder == null) {
                return false;
            }
        } catch (Throwable unused) {
            return false;
        }
        try {
            InfoCallback infoCallback = mediaPlayerHolder.infoListener;
            handled = (infoCallback == null || !infoCallback.onInfo(mediaPlayerHolder, what, extra)) ? false : true;
        } catch (Throwable unused2) {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            MediaPlayerHolder mediaPlayerHolder = (MediaPlayerHolder) owner.get();
            if (mediaPlayerHolder != null) {
                PreparedCallback preparedCallback = mediaPlayerHolder.preparedListener;
                if (preparedCallback != null) {
                    preparedCallback.onPrepared(mediaPlayerHolder);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            MediaPlayerHolder mediaPlayerHolder = (MediaPlayerHolder) owner.get();
            if (mediaPlayerHolder != null) {
                SeekCallback seekCallback = mediaPlayerHolder.seekListener;
                if (seekCallback != null) {
                    seekCallback.onSeekComplete(mediaPlayerHolder);
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * MediaPlayer supplies no sample aspect ratio here, so 1 and 1 are passed, a square-pixel
     * ratio.
     */
    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        try {
            MediaPlayerHolder mediaPlayerHolder = (MediaPlayerHolder) owner.get();
            if (mediaPlayerHolder != null) {
                VideoSizeCallback videoSizeCallback = mediaPlayerHolder.videoSizeListener;
                if (videoSizeCallback != null) {
                    videoSizeCallback.onVideoSize(mediaPlayerHolder, width, height, 1, 1);
                }
            }
        } catch (Throwable unused) {
        }
    }
}
