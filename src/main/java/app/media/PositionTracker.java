/*
 * Polling task that stores the current playback position on a VideoPlayer, calls reportPosition,
 * and then sends message 100 to the player's handler with no delay. The stored position never
 * falls below lastPosition, and a failing getCurrentPosition counts as 0.
 */
package app.media;

public final class PositionTracker implements Runnable {

    public final VideoPlayer owner;
    public long lastPosition;
    public boolean released;

    public PositionTracker(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        VideoPlayer player = this.owner;
        if (player.getPlayer() != null) {
            try {
                if (!released) {
                    long position;
                    MediaPlayerHolder mediaPlayerHolder = (MediaPlayerHolder) player.getPlayer();
                    mediaPlayerHolder.getClass();
                    try {
                        position = mediaPlayerHolder.mediaPlayer.getCurrentPosition();
                    } catch (Throwable unused) {
                        position = 0L;
                    }
                    // Example: with lastPosition 5000 and a current position of 3000, the stored
                    // position is 5000. When released is set, the update is skipped but
                    // reportPosition still runs.
                    player.setPosition(Math.max(this.lastPosition, position));
                }
                player.reportPosition();
            } catch (Throwable th) {
                th.toString();
            }
        }
        if (player.getHandler() != null) {
            player.getHandler().sendEmptyMessageDelayed(100, 0L);
        }
    }
}
