/*
 * Checks two small pieces against Robolectric. Running a ForegroundTask must put a
 * SystemForegroundService into the foreground with the given notification and id. A
 * CallbackWrapper must pass an onActivityResized call through to the CustomTabsCallback it wraps,
 * with height and width in that order.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Bundle;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.work.impl.foreground.SystemForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import customtabs.CallbackWrapper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ForegroundTaskTest {

    @Test
    public void startsTheServiceInForegroundAndForwardsResizes() {
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).get();
        Notification notification = new Notification();
        // The id 7 is what the service shadow must report back, so the assertion below ties the
        // foreground id to this argument and not to some default.
        new ForegroundTask(service, 7, notification, 0).run();
        assertSame(notification, shadowOf(service).getLastForegroundNotification());
        assertEquals(7, shadowOf(service).getLastForegroundNotificationId());

        // A two-slot array lets the anonymous callback write its results, because captured locals
        // must be effectively final; slot 0 receives the height and slot 1 the width.
        int[] size = new int[2];
        new CallbackWrapper(new CustomTabsCallback() {
            @Override
            public void onActivityResized(int height, int width, Bundle extras) {
                size[0] = height;
                size[1] = width;
            }
        }).onActivityResized(800, 600, new Bundle());
        // The forwarded call is checked only after the main looper is idled, so the wrapper may
        // post the delivery there instead of calling inline; without the idle, size could still
        // read {0, 0}.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[]{800, 600}, size);
    }
}
