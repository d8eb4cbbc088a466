/*
 * Receives player errors; returning true marks the error handled.
 */
package app.media;

public interface ErrorCallback {
    boolean onError(PlayerCore playerCore, int what, int extra);
}
