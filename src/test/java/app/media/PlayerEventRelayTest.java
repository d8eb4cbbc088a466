/*
 * Fires each MediaPlayer callback on the holder's relay and logs what the holder's own listeners
 * receive. One string then checks the order and arguments, and two booleans check that the error
 * and info results are passed back to the player.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerEventRelayTest {
    @Test
    public void passesEachPlayerEventToItsCallback() {
        MediaPlayerHolder holder = new MediaPlayerHolder();
        StringBuilder log = new StringBuilder();
        // The relay passes the holder, not the raw MediaPlayer, to each listener; anything else
        // logs "?".
        holder.preparedListener = p -> log.append(p == holder ? "prepared " : "?");
        holder.bufferingListener = (p, percent) -> log.append("buffering ").append(percent).append(' ');
        holder.completionListener = p -> log.append("completed ");
        holder.seekListener = p -> log.append("seeked ");
        // Only width and height reach the log; the aspect-ratio arguments are ignored.
        holder.videoSizeListener = (p, w, h, sarNum, sarDen) -> log.append(w).append('x').append(h).append(' ');
        // The error listener always returns true, because append never returns null. The info
        // listener below always returns false.
        holder.errorListener = (p, what, extra) -> log.append("error ").append(what).append(' ') != null;
        holder.infoListener = (p, what, extra) -> log.append("info ").append(extra) == null;

        // The holder's relay is the one object registered for all seven player callbacks.
        PlayerEventRelay relay = holder.listener;
        relay.onPrepared(holder.mediaPlayer);
        relay.onBufferingUpdate(holder.mediaPlayer, 40);
        relay.onCompletion(holder.mediaPlayer);
        relay.onSeekComplete(holder.mediaPlayer);
        relay.onVideoSizeChanged(holder.mediaPlayer, 640, 360);
        // The relay returns each listener's boolean to the player, so the error is reported as
        // handled and the info as not handled.
        boolean errorHandled = relay.onError(holder.mediaPlayer, 1, 0);
        boolean infoHandled = relay.onInfo(holder.mediaPlayer, 3, 7);

        assertEquals("prepared buffering 40 completed seeked 640x360 error 1 info 7", log.toString());
        assertEquals(true, errorHandled);
        assertEquals(false, infoHandled);
    }
}
