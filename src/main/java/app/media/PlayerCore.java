package app.media;

/**
 * A video player engine as the player callbacks see it; {@link MediaPlayerHolder} is the one
 * over android.media.MediaPlayer.
 */
public interface PlayerCore {
}
