/*
 * Tests NoInternetActivity with connectivity controlled through Robolectric's ConnectivityManager
 * shadow. Before each test the current active network is saved and then cleared, so the device
 * looks offline. Tapping retry while still offline must open the Wi-Fi settings. Resuming after
 * the network is restored must start SplashActivity and finish the screen. The Koin context the
 * application sets up is stopped after each test so the next start-up can create it again.
 */
package com.obvero.ui.no_internet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyvetra.skintool.diamondtips.R;
import com.obvero.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NoInternetActivityTest {

    private ConnectivityManager manager;
    private NetworkInfo network;

    @Before
    public void goOffline() {
        manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The original network is kept so a test can bring the connection back later.
        network = manager.getActiveNetworkInfo();
        // A null active network info is how the shadow reports that there is no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void retryWhileStillOfflineOpensTheWifiSettings() {
        NoInternetActivity screen = Robolectric.buildActivity(NoInternetActivity.class).setup().get();

        screen.findViewById(R.id.tvRetry).performClick();

        // The started intent's action is the platform's Wi-Fi settings action, chosen because
        // retry still finds no network.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void comingBackWithTheNetworkReturnsToTheSplash() {
        ActivityController<NoInternetActivity> controller = Robolectric.buildActivity(NoInternetActivity.class).setup();
        NoInternetActivity screen = controller.get();
        // setup already resumed the screen while offline, so nothing was started yet; this shows
        // the splash start asserted below comes from the second resume.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Pausing, restoring the network and resuming again mirrors leaving for the settings and
        // coming back, so onResume sees the connection.
        controller.pause();
        shadowOf(manager).setActiveNetworkInfo(network);
        controller.resume();

        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Besides starting the splash, the screen must finish itself.
        assertTrue(screen.isFinishing());
    }
}
