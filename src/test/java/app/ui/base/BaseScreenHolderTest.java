/*
 * Checks that a LifecycleAction built with the holder and the code 3 destroys the holder's AdView
 * banner when its lifecycle reaches ON_DESTROY. The proof is that an ad load requested after
 * destruction never reaches the listener's onAdLoaded.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.savedstate.LifecycleAction;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseScreenHolderTest {

    @Test
    public void aDestroyedScreenDestroysItsBanner() {
        BaseScreenHolder holder = new BaseScreenHolder();
        holder.adView = new AdView(RuntimeEnvironment.getApplication());
        // A one-element array serves as a counter that the anonymous listener can increment.
        int[] loaded = {0};
        holder.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded[0]++;
            }
        });
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        // A LifecycleRegistry needs an owner, and here the owner lambda returns the registry
        // itself; going through the array lets the lambda refer to the registry before the
        // assignment has finished.
        lifecycle[0] = new LifecycleRegistry((LifecycleOwner) () -> lifecycle[0]);
        lifecycle[0].addObserver(new LifecycleAction(holder, 3));
        // The lifecycle is moved to RESUMED first, so ON_DESTROY arrives from a live state and not
        // from INITIALIZED.
        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);

        holder.adView.loadAd(new AdRequest.Builder().build());
        // Idling runs anything the load posted to the main looper, so a count of 0 shows that the
        // destroyed banner delivered no load callback at all.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, loaded[0]);
    }
}
