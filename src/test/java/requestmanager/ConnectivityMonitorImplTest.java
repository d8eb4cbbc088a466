/*
 * Checks that ConnectivityMonitorImpl, once started, turns network callbacks into connected or
 * disconnected reports to its listener, passing on a state only when it changes.
 */
package requestmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectivityMonitorImplTest {
    @Test
    public void reportsANetworkChangeToItsListener() {
        Context context = RuntimeEnvironment.getApplication();
        List<Boolean> changes = new ArrayList<>();
        // onStart is what registers the network callback that the loop below finds on the shadow
        // manager.
        new ConnectivityMonitorImpl(context, changes::add).onStart();

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            // Two losses and then an availability give only false and true, so a second loss in a
            // row is not reported.
            callback.onLost(null);
            callback.onLost(null);
            callback.onAvailable(null);
        }
        // The reports reach the list only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(false, true), changes);
    }
}
