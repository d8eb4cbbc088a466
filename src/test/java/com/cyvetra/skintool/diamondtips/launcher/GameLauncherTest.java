/*
 * With no @Config override, Robolectric creates the manifest's GameLauncher application, so its
 * onCreate has already run before the test body starts. The test checks the effects of that
 * start-up. A Koin context provides ApiRepository, night mode is forced to MODE_NIGHT_NO, the
 * app_config entry parses through AdFeatureFlags, the Audience Network SDK is initialized, and
 * Adjust gets the token from resources. A second onCreate must throw AlreadyStartedException.
 * tearDown undoes each global so the next test's application start begins clean.
 */
package com.cyvetra.skintool.diamondtips.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import com.adjust.sdk.Adjust;
import com.cyvetra.skintool.diamondtips.R;
import com.facebook.ads.AudienceNetworkAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.remoteconfig.RemoteConfigAppAllModel;
import errors.AlreadyStartedException;
import flags.AdFeatureFlags;
import hf.ApiRepository;

@RunWith(RobolectricTestRunner.class)
public class GameLauncherTest {

    @After
    public void tearDown() {
        // Koin's context is global and outlives the application object; if it were left running,
        // the next test's start-up would hit the same already-started failure that this test
        // provokes on purpose.
        GlobalContext.INSTANCE.stopKoin();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        AudienceNetworkAds.initialized = false;
        Adjust.config = null;
    }

    @Test
    public void onCreateStartsContainerNightModeConfigAndSdksAndRefusesASecondStart() {
        GameLauncher app = (GameLauncher) RuntimeEnvironment.getApplication();

        assertNotNull(KoinJavaComponent.get(ApiRepository.class));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // getConfig returns an untyped value, so the parsed entry is cast to the class passed in.
        RemoteConfigAppAllModel appConfig = (RemoteConfigAppAllModel) AdFeatureFlags.getConfig(app, "app_config",
                RemoteConfigAppAllModel.class);
        assertEquals(Collections.singletonList("1.0"), appConfig.getAllowShowAd());
        assertTrue(AudienceNetworkAds.initialized);
        assertEquals(app.getString(R.string.adjust_token), Adjust.config.appToken);
        // The Koin context from the first start is still active, so calling onCreate again must
        // throw instead of initializing twice.
        assertThrows(AlreadyStartedException.class, app::onCreate);
    }
}
