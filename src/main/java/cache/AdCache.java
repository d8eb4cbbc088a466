package cache;

import android.content.Context;

import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ads.nativead.NativeAdManager;
import app.ads.AdHelper;
import app.ads.callback.AdCallbacks;
import app.ads.remoteconfig.AdPlacement;
import app.ads.remoteconfig.IntroFanConfig;
import app.ads.remoteconfig.RemoteConfigAdInterModel;

/**
 * Native ads loaded ahead for the intro ad pages (keyed by page index), and the intro
 * interstitial preload.
 */
public final class AdCache {
    public static final String tag = "AdCache";
    /** Ads loaded ahead, by intro page index; ItemAdapter takes them in order. */
    public static final HashMap<Integer, NativeAdManager> preloadedAds = new HashMap<>();
    /** Ads already placed, by adapter position. */
    public static final HashMap<Integer, NativeAdManager> boundAds = new HashMap<>();
    public static final List<Object> EMPTY = Collections.emptyList();

    private AdCache() {}

    /** A simple native manager set up from the intro native config; null without a config. */
    public static NativeAdManager createNative(String adId, String adName, RemoteConfigAdNativeModel model, AdCallbacks listener) {
        if (model == null) {
            return null;
        }
        NativeAdManager manager = new NativeAdManager(adId, adName);
        String layout = model.getAdLayoutFile();
        manager.configure(!Boolean.FALSE.equals(model.getIsShow()), layout != null ? layout : "ads_native_1_button_2_media_3_info",
                model.getBgColor(), model.getBorderColor(), listener, null);
        manager.configureStyle(Boolean.TRUE.equals(model.getIsChangeButtonClickOnlyWhenFan()),
                Boolean.TRUE.equals(model.getIsChangeDisableClickAllWhenFan()), orEmpty(model.getAdLayoutFan()),
                orEmpty(model.getBgColorFan()), orEmpty(model.getBorderColorFan()), orEmpty(model.getButtonColorFan()));
        return manager;
    }

    /** Preloads the intro Audience Network interstitial when its config loads it at this placement. */
    public static void preloadInter(Context context, RemoteConfigAdInterModel model, AdPlacement placement) {
        IntroFanConfig fan = model != null ? model.getFan() : null;
        if (fan != null && fan.getLoadAt() == placement) {
            AdHelper.preloadInterstitial(context, "ad_inter_intro");
        }
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }
}
