package app.media;

/**
 * Called after a seek completes; PlayerEventRelay swallows anything thrown here.
 */
public interface SeekCallback {
    void onSeekComplete(PlayerCore playerCore);
}
