package app.media;

/**
 * PlayerEventRelay always passes 1 and 1 for sarNum and sarDen.
 */
public interface VideoSizeCallback {
    void onVideoSize(PlayerCore playerCore, int width, int height, int sarNum, int sarDen);
}
