/*
 * Wraps one android MediaPlayer as a PlayerCore. The constructor creates the player, selects the
 * music stream and registers a single PlayerEventRelay for all seven MediaPlayer listener types;
 * the relay forwards each event to whichever callback field is set at that moment. Callers assign
 * those fields directly, and clearListeners nulls them.
 */
package app.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import render.VideoRenderer;

import java.io.IOException;

public final class MediaPlayerHolder implements PlayerCore {
    public final Object lock =
            new Object();
    public final PlayerEventRelay listener;
    public volatile boolean released;
    public final MediaPlayer mediaPlayer;
    public boolean looping = false;
    public Surface surface;
    public VideoRenderer renderer;
    public PreparedCallback preparedListener;
    public CompletionCallback completionListener;
    public BufferingCallback bufferingListener;
    public SeekCallback seekListener;
    public VideoSizeCallback videoSizeListener;
    public ErrorCallback errorListener;
    public InfoCallback infoListener;

    public MediaPlayerHolder() {
        synchronized (lock) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // A failure here is ignored.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Throwable unused) {
        }
        // The relay must exist before attachListeners runs, since every listener setter receives
        // this same relay object.
        listener = new PlayerEventRelay(this);
        attachListeners();
    }

    public final void attachListeners() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        PlayerEventRelay playerEventHub = this.listener;
        mediaPlayer.setOnPreparedListener(playerEventHub);
        mediaPlayer.setOnBufferingUpdateListener(playerEventHub);
        mediaPlayer.setOnCompletionListener(playerEventHub);
        mediaPlayer.setOnSeekCompleteListener(playerEventHub);
        mediaPlayer.setOnVideoSizeChangedListener(playerEventHub);
        mediaPlayer.setOnErrorListener(playerEventHub);
        mediaPlayer.setOnInfoListener(playerEventHub);
    }

    /**
     * Nulls only the callback fields; the relay stays registered, so later events still arrive but
     * are dropped for lack of a callback.
     */
    public final void clearListeners() {
        preparedListener = null;
        completionListener = null;
        bufferingListener = null;
        seekListener = null;
        videoSizeListener = null;
        errorListener = null;
        infoListener = null;
    }

    /**
     * Mode 0 seeks to the previous sync frame, 1 to the next sync frame, 2 to the closest sync
     * frame and 3 to the closest frame; any other mode uses the one-argument seekTo. The int cast
     * wraps positions above Integer.MAX_VALUE milliseconds.
     */
    public final void seekTo(long positionMillis, int seekMode) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (seekMode != 0) {
            if (seekMode != 1) {
                if (seekMode != 2) {
                    if (seekMode != 3) {
                        mediaPlayer.seekTo((int) positionMillis);
                        return;
                    } else {
                        mediaPlayer.seekTo((int) positionMillis, MediaPlayer.SEEK_CLOSEST);
                        return;
                    }
                } else {
                    mediaPlayer.seekTo((int) positionMillis, MediaPlayer.SEEK_CLOSEST_SYNC);
                    return;
                }
            } else {
                mediaPlayer.seekTo((int) positionMillis, MediaPlayer.SEEK_NEXT_SYNC);
                return;
            }
        }
        mediaPlayer.seekTo((int) positionMillis, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public final void setDataSource(String path) throws IOException {
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        boolean isEmpty = TextUtils.isEmpty(scheme);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (!isEmpty && scheme.equalsIgnoreCase("file")) {
            mediaPlayer.setDataSource(uri.getPath());
        } else {
            mediaPlayer.setDataSource(path);
        }
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        try {
            Surface surface = this.surface;
            if (surface != null) {
                surface.release();
                this.surface = null;
            }
        } catch (Throwable unused) {
        }
    }
}
