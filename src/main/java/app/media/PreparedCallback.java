package app.media;

/**
 * Called through PlayerEventRelay once preparation finishes, receiving the holder.
 */
public interface PreparedCallback {
    void onPrepared(PlayerCore playerCore);
}
