/*
 * Checks that RequestManagerRetriever gives back the same manager each time it is asked for one
 * activity, and removes that manager from pendingRequestManagers.managers once the activity is
 * destroyed.
 */
package requestmanager;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestManagerRetrieverTest {
    @Test
    public void givesOneManagerPerActivityAndDropsItOnDestroy() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RequestManagerRetriever retriever = new RequestManagerRetriever();

        assertSame(retriever.get(controller.get()), retriever.get(controller.get()));

        // Destroying moves the activity through its lifecycle to destroyed, which is what empties
        // the map.
        controller.destroy();
        assertTrue(retriever.pendingRequestManagers.managers.isEmpty());
    }
}
