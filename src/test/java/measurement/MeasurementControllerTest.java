/*
 * Builds a MeasurementController through MeasurementManagerProvider and calls its suspend
 * functions from Java with runBlocking. It checks that the status query and a source registration
 * both reach the platform measurement manager under Robolectric.
 */
package measurement;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import androidx.privacysandbox.ads.adservices.measurement.SourceRegistrationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasurementControllerTest {

    @Test
    public void handsRequestsToThePlatformManager() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        MeasurementController controller = (MeasurementController) new MeasurementManagerProvider(context, 0).invoke(context);
        // runBlocking with an empty context runs the suspend call on this thread and hands in its
        // continuation as frame. The status comes back boxed, so it is compared as an Object with
        // 0.
        Object status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, frame) -> controller.getMeasurementApiStatus(frame));
        assertEquals(0, status);
        // No AdServices here: the platform reports the API disabled and refuses the registration.
        SourceRegistrationRequest request = new SourceRegistrationRequest(Collections.singletonList(Uri.parse("https://ads.example/source")), null);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, frame) -> controller.runInBackground(request, frame));
            // Reaching this line would mean the request stopped short of the platform, so the
            // platform's IllegalStateException is the expected outcome.
            throw new AssertionError("the registration did not reach the platform");
        } catch (IllegalStateException e) {
            assertEquals("Unable to find the service", e.getMessage());
        }
    }
}
