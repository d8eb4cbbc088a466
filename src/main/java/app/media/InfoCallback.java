/*
 * Receives player info events; returning true marks them handled.
 */
package app.media;

public interface InfoCallback {
    boolean onInfo(PlayerCore playerCore, int what, int extra);
}
