/*
 * Receives buffering progress, as a percent, for a PlayerCore.
 */
package app.media;

public interface BufferingCallback {
    void onBufferingUpdate(PlayerCore playerCore, int percent);
}
