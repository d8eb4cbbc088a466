/*
 * Listeners register through getListeners and are told of position, completion and errors. The
 * engine's callbacks set the volatile flags that the StatusInfo getters read, while state is only
 * changed from outside through setState. Release is not tracked here: isReleased, isCancelled and
 * isActive all read the released flag of a MediaPlayerHolder engine.
 */
package app.media;

import android.os.Handler;
import android.os.HandlerThread;

import config.StatusInfo;
import config.StatusListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The controller of one in-ad video: it owns the player engine and the handler of its control
 * thread, keeps the playback state (PlayerRunnable sets 206 on start, 207 on pause), takes the
 * engine's callbacks and tells its status listeners.
 */
public class VideoPlayer implements StatusInfo, PreparedCallback, CompletionCallback, BufferingCallback,
        SeekCallback, VideoSizeCallback, ErrorCallback, InfoCallback {

    /**
     * Copy-on-write, so a notify loop is not disturbed by listeners added while it runs. The weak
     * references let a listener be collected without unregistering, and cleared entries are only
     * skipped.
     */
    private final CopyOnWriteArrayList<WeakReference<StatusListener>> listeners = new CopyOnWriteArrayList<>();
    private HandlerThread handlerThread;
    /**
     * Built once in the constructor on the given thread's looper, and null when that thread is
     * null. setHandlerThread later replaces only the stored thread, not this handler.
     */
    private final Handler handler;
    private PlayerCore player;
    private String sourceUrl;
    /**
     * Volatile, like the flags below it, so a write made on one thread is seen by reads on
     * another.
     */
    private volatile int state;
    private volatile boolean prepared;
    private volatile boolean playing;
    private volatile boolean finished;
    private volatile boolean failed;
    private boolean looping;
    private boolean muted;
    private long position;

    public VideoPlayer(HandlerThread handlerThread) {
        this.handlerThread = handlerThread;
        this.handler = handlerThread == null ? null : new Handler(handlerThread.getLooper());
    }

    /** The listeners, held weakly; add to it to listen. */
    public CopyOnWriteArrayList<WeakReference<StatusListener>> getListeners() {
        return listeners;
    }

    public PlayerCore getPlayer() {
        return player;
    }

    /**
     * Only a MediaPlayerHolder can be stored, so getPlayer returns either that type or null.
     */
    public void setPlayer(MediaPlayerHolder player) {
        this.player = player;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandlerThread(HandlerThread handlerThread) {
        this.handlerThread = handlerThread;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isPrepared() {
        return prepared;
    }

    /**
     * True only for a MediaPlayerHolder whose released flag is set; with no engine at all, it is
     * false.
     */
    public boolean isReleased() {
        return player instanceof MediaPlayerHolder && ((MediaPlayerHolder) player).released;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    /** Tells each live listener the position reached, in milliseconds. */
    public void reportPosition() {
        for (WeakReference<StatusListener> reference : listeners) {
            StatusListener listener = reference.get();
            if (listener != null) {
                listener.onBytes(this, position);
            }
        }
    }

    @Override
    public void onPrepared(PlayerCore playerCore) {
        // Only marks readiness; nothing starts playing here.
        prepared = true;
    }

    @Override
    public void onCompletion(PlayerCore playerCore) {
        playing = false;
        finished = true;
        for (WeakReference<StatusListener> reference : listeners) {
            StatusListener listener = reference.get();
            if (listener != null) {
                listener.onFinish(this);
            }
        }
    }

    @Override
    public void onBufferingUpdate(PlayerCore playerCore, int percent) {
    }

    @Override
    public void onSeekComplete(PlayerCore playerCore) {
    }

    @Override
    public void onVideoSize(PlayerCore playerCore, int width, int height, int sarNum, int sarDen) {
    }

    /** The error is reported to the listeners and not marked handled, so completion follows. */
    @Override
    public boolean onError(PlayerCore playerCore, int what, int extra) {
        playing = false;
        failed = true;
        for (WeakReference<StatusListener> reference : listeners) {
            StatusListener listener = reference.get();
            if (listener != null) {
                listener.onFinishWithCode(this, what);
            }
        }
        return false;
    }

    @Override
    public boolean onInfo(PlayerCore playerCore, int what, int extra) {
        return false;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isCancelled() {
        return isReleased();
    }

    @Override
    public boolean isPaused() {
        // 207 is the pause code that PlayerRunnable sets; 206 and every other value read as not
        // paused.
        return state == 207;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isRunning() {
        return playing;
    }

    @Override
    public boolean isFailed() {
        return failed;
    }

    @Override
    public boolean isActive() {
        // False before setPlayer is called and after a MediaPlayerHolder is released.
        return player != null && !isReleased();
    }
}
