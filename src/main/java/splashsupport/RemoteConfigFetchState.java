package splashsupport;

import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel;
import com.obvero.ui.splash.SplashActivity;

import app.ads.remoteconfig.RemoteConfigAdInterModel;
import app.facebook.util.FacebookTokenCodec;
import app.remoteconfig.AppKeyConfig;
import app.remoteconfig.RemoteConfigAppAllModel;
import app.remoteconfig.SplashKey;
import app.remoteconfig2.RemoteConfigScreenSplashModel;
import flags.AdFeatureFlags;

/**
 * The end of the splash's remote-config fetch, shared by its success, failure and cancel
 * listeners so that it runs once: the splash configs are read (fetched values, else the defaults),
 * remote config is marked done, and MobileAds starts once consent is done too.
 */
public final class RemoteConfigFetchState {
    public final SplashActivity activity;
    public boolean finished;

    public RemoteConfigFetchState(SplashActivity activity) {
        this.activity = activity;
    }

    public void finish(String from) {
        if (finished) {
            return;
        }
        finished = true;
        SplashActivity splash = activity;
        AppKeyConfig keyConfig = FacebookTokenCodec.remoteConfig;
        SplashKey splashKey = keyConfig != null ? keyConfig.getSplash() : null;
        splash.remoteConfigAppAllModelInfo = (RemoteConfigAppAllModel) AdFeatureFlags.getConfig(splash,
                FacebookTokenCodec.getAppConfigKey(), RemoteConfigAppAllModel.class);
        splash.screenConfig = (RemoteConfigScreenSplashModel) AdFeatureFlags.getConfig(splash,
                FacebookTokenCodec.firstNonBlank(splashKey != null ? splashKey.getKeyScreenSplash() : null, "screen_splash"),
                RemoteConfigScreenSplashModel.class);
        splash.splashNativeModel = (RemoteConfigAdNativeModel) AdFeatureFlags.getConfig(splash,
                FacebookTokenCodec.firstNonBlank(splashKey != null ? splashKey.getNative() : null, "ad_native_splash"),
                RemoteConfigAdNativeModel.class);
        splash.interModel = (RemoteConfigAdInterModel) AdFeatureFlags.getConfig(splash,
                FacebookTokenCodec.firstNonBlank(splashKey != null ? splashKey.getInter() : null, "ad_inter_splash"),
                RemoteConfigAdInterModel.class);
        splash.remoteConfigDone = true;
        if (splash.consentDone) {
            splash.initMobileAds(from);
        }
    }
}
