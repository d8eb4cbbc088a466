/*
 * Receives notice that playback on a PlayerCore has completed.
 */
package app.media;

public interface CompletionCallback {
    void onCompletion(PlayerCore playerCore);
}
