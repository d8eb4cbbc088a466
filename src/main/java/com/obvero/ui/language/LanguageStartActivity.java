/*
 * Runs a language-picker screen that lists languages, saves the chosen one and fills the bottom
 * area with native ads picked by remote config. setupViews bumps a persisted open counter, loads
 * the screen and ad configs into fields, derives adVersion, reloadEnabled and adLogName, and wires
 * the list observers. setupListeners reads those fields to build the ads: two slots, one slot or a
 * keyed loader, then a timer ad, an optional reload task and an optional drop ad. If
 * setupListeners ran before setupViews, the configs would be null and every default would apply.
 * onDestroy releases each ad manager and the pending reload.
 */
package com.obvero.ui.language;

import kotlin.Lazy;

import app.ads.remoteconfig.InterIntervalConfig;
import app.ads.remoteconfig.RemoteConfigAdAppopenResumeModel;

import app.ads.AdHelper;

import app.ads.format.AdNameFormatter;

import analytics.AnalyticsLogger;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.UpdateState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;

import com.obvero.a1_common_utils.model_remote_config.ads.ClickedConfig;
import com.obvero.a1_common_utils.model_remote_config.ads.NativeDrop;
import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel;
import kotlin.LazyKt;
import com.obvero.ui.intro.IntroActivity;
import com.cyvetra.skintool.diamondtips.R;

import flags.AdFeatureFlags;

import databinding.LanguageStartBinding;

import interstitial.InterstitialManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import ui.language.LanguageAdapter;

import languagemodel.Language;

import languagestart.AdLoadCallback;
import languagestart.ClickHandler;
import languagestart.IntervalHolder;
import languagestart.LanguageCallback;

import pkg.language.LanguageSelectorViewModel;

import app.ads.splash.SplashLazyFactory;

import ads.nativead.NativeAdManager;

import navigation.ActivityNavigator;

import views.ViewFinder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.media.ReloadTask;

import app.remoteconfig.AppKeyConfig;
import app.remoteconfig.AppUpdateKey;
import app.remoteconfig.LanguageKey;
import app.remoteconfig.OtherKey;
import app.remoteconfig.RemoteConfigAppAllModel;

import app.facebook.util.FacebookTokenCodec;

import app.remoteconfig2.RemoteConfigScreenLanguageStartModel;
import app.remoteconfig2.TranslatePopupConfig;

import tasks.ActivityRunnable;

import update.VersionUpdateModel;

import kotlin.text.StringsKt;

/**
 * Most fields are shared state between setupViews, which fills them, setupListeners, which reads
 * them to build ads, and onDestroy, which releases the ad managers and the reload task.
 */
public final class LanguageStartActivity extends BaseActivity {
    public static final int DEFAULT_FLAG;
    /**
     * Count of how many times setupViews has run, kept across launches in preferences. A value of
     * 1 means the first open, which selects the L1 ad ids and the first drop id. Before setupViews
     * runs it is 0, which counts as a later open.
     */
    public int screenOpenCount;
    /**
     * Stays null until setupViews loads it. Every reader checks for null and falls back:
     * hideSystemBars does nothing, the reload flag is false, the drop ad is off and the next
     * screen argument is null.
     */
    public RemoteConfigScreenLanguageStartModel langStartConfig;
    /**
     * Source for every native ad slot. When it or one of its getters is null, show defaults to
     * true, layout and style strings to "", colors to null and auto reload to false.
     */
    public RemoteConfigAdNativeModel adNativeConfig;
    /**
     * Set from isReloadAfterSelectLanguage. On the ver2 path it chooses the two-slot layout (true)
     * or the single slot (false).
     */
    public boolean reloadEnabled;
    /**
     * Created only on the ver2 path without reload.
     */
    public NativeAdManager adSingle;
    /**
     * adSlotX and adSlotY are created only on the ver2 path with reload, and only when the id list
     * holds at least two entries.
     */
    public NativeAdManager adSlotX;
    public NativeAdManager adSlotY;
    /**
     * Created only when both drop switches are TRUE and an id is found for the current open.
     */
    public NativeAdManager dropAd;
    /**
     * Created on every path in setupListeners, including ver1.
     */
    public NativeAdManager timerAd;
    /**
     * Kept so onDestroy can remove the same Runnable from mainHandler.
     */
    public ReloadTask reloadTimer;
    public boolean languageSelected;
    public boolean navigated;
    public final String TAG;
    /**
     * Holds "adNtLang" until setupViews replaces it with the formatted ad name. Every analytics
     * event in setupListeners uses it.
     */
    public String adLogName;
    /**
     * Built once on first getValue. setupViews binds it to the list and setupData sets its click
     * callback, so both work on the same adapter.
     */
    public final Lazy adapterLazy;
    /**
     * Created lazily. setupViews writes the popup delay into it in milliseconds.
     */
    public final Lazy intervalHolder;
    /**
     * Preference key for screenOpenCount inside the "SystemSharePreference" file.
     */
    public final String openCountKey;
    /**
     * Holds "ver1" until setupViews sets the lowercased adVer from config. Only an exact "ver2"
     * takes the ver2 paths. Any other value, such as "ver3" or "", takes ver1.
     */
    public String adVersion;
    /**
     * Bound to the main looper. The reload task is posted to and removed from this one handler, so
     * removeCallbacks in onDestroy matches the earlier post.
     */
    public final Handler mainHandler;

    static {
        DEFAULT_FLAG = 0;
    }

    public LanguageStartActivity() {
        super(0);
        TAG = "V1Lib_B9Default_LanguageStartActivityTag";
        adLogName = "adNtLang";
        adapterLazy = LazyKt.lazy(new SplashLazyFactory(11));
        intervalHolder = LazyKt.lazy(IntervalHolder::new);
        openCountKey = "lang_start_open_count";
        adVersion = "ver1";
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Bit 1 of mask: delay defaults to 0. Without bit 2 the check icons are hidden at once.
    public static void hideCheckIcons(LanguageStartActivity activity, long delay, int mask) {
        if ((mask & 1) != 0) {
            delay = 0L;
        }
        // This test is true when bit 2 is clear.
        if (((mask & 2) != 0 ? 0 : 1) != 0) {
            ((LanguageStartBinding) activity.getBinding()).ivCheckLeft.setVisibility(View.GONE);
            ((LanguageStartBinding) activity.getBinding()).ivCheckRight.setVisibility(View.GONE);
            return;
        }
        // With bit 2 set the work is always posted, never run inline. For example, mask 3 forces
        // the delay to 0 but still defers to a later main-loop turn, and mask 2 with delay 500
        // waits 500 ms. With mask 0 the delay is ignored because both icons are hidden at once.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(activity, 11), delay);
    }

    /**
     * Hides the bars only when isHideNaviMenu is exactly TRUE. A null config, a null flag or false
     * leaves them visible. Before setupViews loads langStartConfig it does nothing.
     */
    @Override
    public final void hideSystemBars() {
        RemoteConfigScreenLanguageStartModel remoteConfigScreenLanguageStartModel = this.langStartConfig;
        if (remoteConfigScreenLanguageStartModel != null ? Intrinsics.areEqual(remoteConfigScreenLanguageStartModel.getIsHideNaviMenu(), Boolean.TRUE) : false) {
            super.hideSystemBars();
        }
    }

    /**
     * Builds every ad for the screen. A labeled block holds the version-specific main ads, and a
     * break leaves it early when fewer than two ids are configured. The timer ad, reload task,
     * interstitial flag, update check and drop ad after the block still run in that case.
     */
    @Override
    public final void setupListeners() {
        String tag = this.TAG;
        Log.v(tag, "function initAd...");
        AnalyticsLogger.logEvent(this, this.adLogName, "LangAct_InitAd", "BeginF");
        // adVersion was lowercased in setupViews, so "VER2" from config arrives here as "ver2" and
        // matches.
        boolean isVer2 = Intrinsics.areEqual(this.adVersion, "ver2");
        initAd: {
            if (isVer2) {
                if (this.reloadEnabled) {
                    Log.v(tag, "...call ad native v2 with reload");
                    AnalyticsLogger.logEvent(this, this.adLogName, "LangAct_InitAd", "ver2Re");
                    Log.v(tag, "function initAdNativeSimpleV2AndReload");
                    Log.v(tag, "...init ad for screen view count: " + this.screenOpenCount);
                    // A first open uses getAdIdL1 and names suffixed "L1X"/"L1Y". Any other count,
                    // including 0 before setupViews has run, uses getAdIdL2 with "L2X"/"L2Y".
                    if (this.screenOpenCount == 1) {
                        RemoteConfigAdNativeModel model = this.adNativeConfig;
                        String adIds;
                        if (model == null || (adIds = model.getAdIdL1()) == null) {
                            adIds = "";
                        }
                        // The split does not trim. "a,b" gives ["a","b"] and "a, b" gives ["a","
                        // b"]. An empty string gives [""], size 1, which breaks out, and "a,b,c"
                        // uses only a and b.
                        List ids = StringsKt.split(adIds, new String[]{","}, false, 0);
                        if (ids.size() < 2) {
                            break initAd;
                        }
                        Log.v(tag, "...using ad_id_l1");
                        String firstId = (String) ids.get(0);
                        RemoteConfigAdNativeModel model1 = this.adNativeConfig;
                        String adName;
                        if (model1 == null || (adName = model1.getAdName()) == null) {
                            adName = "";
                        }
                        String firstName = adName.concat("L1X");
                        this.adSlotX = new NativeAdManager(firstId, firstName);
                        String secondId = (String) ids.get(1);
                        RemoteConfigAdNativeModel model2 = this.adNativeConfig;
                        String adName1;
                        if (model2 == null || (adName1 = model2.getAdName()) == null) {
                            adName1 = "";
                        }
                        String secondName = adName1.concat("L1Y");
                        this.adSlotY = new NativeAdManager(secondId, secondName);
                    } else {
                        RemoteConfigAdNativeModel model = this.adNativeConfig;
                        String adIds;
                        if (model == null || (adIds = model.getAdIdL2()) == null) {
                            adIds = "";
                        }
                        List ids = StringsKt.split(adIds, new String[]{","}, false, 0);
                        // Same rule as the L1 branch. With fewer than two ids neither slot is
                        // created, so the configure and load steps below never run.
                        if (ids.size() < 2) {
                            break initAd;
                        }
                        Log.v(tag, "...using ad_id_l2");
                        String firstId = (String) ids.get(0);
                        RemoteConfigAdNativeModel model1 = this.adNativeConfig;
                        String adName;
                        if (model1 == null || (adName = model1.getAdName()) == null) {
                            adName = "";
                        }
                        String firstName = adName.concat("L2X");
                        this.adSlotX = new NativeAdManager(firstId, firstName);
                        String secondId = (String) ids.get(1);
                        RemoteConfigAdNativeModel model2 = this.adNativeConfig;
                        String adName1;
                        if (model2 == null || (adName1 = model2.getAdName()) == null) {
                            adName1 = "";
                        }
                        String secondName = adName1.concat("L2Y");
                        this.adSlotY = new NativeAdManager(secondId, secondName);
                    }
                    // Walks clickedConfig.btnActColor into a color int. Any missing level leaves
                    // it null.
                    Integer clickedColor = null;
                    try {
                        RemoteConfigAdNativeModel model = this.adNativeConfig;
                        if (model != null) {
                            ClickedConfig clickedConfig = model.getClickedConfig();
                            if (clickedConfig != null) {
                                String btnActColor = clickedConfig.getBtnActColor();
                                if (btnActColor != null) {
                                    clickedColor = Color.parseColor(btnActColor);
                                } else {
                                    clickedColor = null;
                                }
                            } else {
                                clickedColor = null;
                            }
                        } else {
                            clickedColor = null;
                        }
                    } catch (Exception e1) {
                        // an invalid color leaves the clicked color unset
                    }
                    // The disable color is used only when a click color parsed. Slot X then gets
                    // R.color.disable_color and slot Y gets the parsed color as its last configure
                    // argument. For example, "#FF0000" gives X the disable color and Y red, while
                    // a missing or unparsable value gives both null.
                    Integer disabledColor = clickedColor == null ? null
                            : Integer.valueOf(getColor(R.color.disable_color));
                    NativeAdManager slotX = this.adSlotX;
                    if (slotX != null) {
                        RemoteConfigAdNativeModel model = this.adNativeConfig;
                        Boolean isShow;
                        boolean show;
                        // A missing isShow counts as true, so a null config still shows the slot.
                        if (model != null && (isShow = model.getIsShow()) != null) {
                            show = isShow;
                        } else {
                            show = true;
                        }
                        RemoteConfigAdNativeModel model1 = this.adNativeConfig;
                        String adLayoutFile;
                        if (model1 == null || (adLayoutFile = model1.getAdLayoutFile()) == null) {
                            adLayoutFile = "";
                        }
                        RemoteConfigAdNativeModel model2 = this.adNativeConfig;
                        String bgColor = model2 != null ? model2.getBgColor() : null;
                        RemoteConfigAdNativeModel model3 = this.adNativeConfig;
                        slotX.configure(show, adLayoutFile, bgColor, model3 != null ? model3.getBorderColor() : null, null, disabledColor);
                    }
                    // The style flags count only when exactly TRUE. A null config or a null getter
                    // turns each Fan string into "", and the same values are applied to X, Y, the
                    // single slot and the timer ad.
                    NativeAdManager styledSlotX = this.adSlotX;
                    if (styledSlotX != null) {
                        RemoteConfigAdNativeModel model = this.adNativeConfig;
                        boolean clickOnlyWhenFan = model != null ? Intrinsics.areEqual(model.getIsChangeButtonClickOnlyWhenFan(), Boolean.TRUE) : false;
                        RemoteConfigAdNativeModel model1 = this.adNativeConfig;
                        boolean disableClickAllWhenFan = model1 != null ? Intrinsics.areEqual(model1.getIsChangeDisableClickAllWhenFan(), Boolean.TRUE) : false;
                        RemoteConfigAdNativeModel model2 = this.adNativeConfig;
                        String adLayoutFan;
                        if (model2 == null || (adLayoutFan = model2.getAdLayoutFan()) == null) {
                            adLayoutFan = "";
                        }
                        RemoteConfigAdNativeModel model3 = this.adNativeConfig;
                        String bgColorFan;
                        if (model3 == null || (bgColorFan = model3.getBgColorFan()) == null) {
                            bgColorFan = "";
                        }
                        RemoteConfigAdNativeModel model4 = this.adNativeConfig;
                        String borderColorFan;
                        if (model4 == null || (borderColorFan = model4.getBorderColorFan()) == null) {
                            borderColorFan = "";
                        }
                        RemoteConfigAdNativeModel model5 = this.adNativeConfig;
                        String buttonColorFan;
                        if (model5 == null || (buttonColorFan = model5.getButtonColorFan()) == null) {
                            buttonColorFan = "";
                        }
                        styledSlotX.configureStyle(clickOnlyWhenFan, disableClickAllWhenFan, adLayoutFan, bgColorFan, borderColorFan, buttonColorFan);
                    }
                    NativeAdManager slotY = this.adSlotY;
                    if (slotY != null) {
                        RemoteConfigAdNativeModel model = this.adNativeConfig;
                        Boolean isShow;
                        boolean show;
                        if (model != null && (isShow = model.getIsShow()) != null) {
                            show = isShow;
                        } else {
                            show = true;
                        }
                        RemoteConfigAdNativeModel model1 = this.adNativeConfig;
                        String adLayoutFile;
                        if (model1 == null || (adLayoutFile = model1.getAdLayoutFile()) == null) {
                            adLayoutFile = "";
                        }
                        RemoteConfigAdNativeModel model2 = this.adNativeConfig;
                        String bgColor = model2 != null ? model2.getBgColor() : null;
                        RemoteConfigAdNativeModel model3 = this.adNativeConfig;
                        slotY.configure(show, adLayoutFile, bgColor, model3 != null ? model3.getBorderColor() : null, null, clickedColor);
                    }
                    NativeAdManager styledSlotY = this.adSlotY;
                    if (styledSlotY != null) {
                        RemoteConfigAdNativeModel model = this.adNativeConfig;
                        boolean clickOnlyWhenFan = model != null ? Intrinsics.areEqual(model.getIsChangeButtonClickOnlyWhenFan(), Boolean.TRUE) : false;
                        RemoteConfigAdNativeModel model1 = this.adNativeConfig;
                        boolean disableClickAllWhenFan = model1 != null ? Intrinsics.areEqual(model1.getIsChangeDisableClickAllWhenFan(), Boolean.TRUE) : false;
                        RemoteConfigAdNativeModel model2 = this.adNativeConfig;
                        String adLayoutFan;
                        if (model2 == null || (adLayoutFan = model2.getAdLayoutFan()) == null) {
                            adLayoutFan = "";
                        }
                        RemoteConfigAdNativeModel model3 = this.adNativeConfig;
                        String bgColorFan;
                        if (model3 == null || (bgColorFan = model3.getBgColorFan()) == null) {
                            bgColorFan = "";
                        }
                        RemoteConfigAdNativeModel model4 = this.adNativeConfig;
                        String borderColorFan;
                        if (model4 == null || (borderColorFan = model4.getBorderColorFan()) == null) {
                            borderColorFan = "";
                        }
                        RemoteConfigAdNativeModel model5 = this.adNativeConfig;
                        String buttonColorFan;
                        if (model5 == null || (buttonColorFan = model5.getButtonColorFan()) == null) {
                            buttonColorFan = "";
                        }
                        styledSlotY.configureStyle(clickOnlyWhenFan, disableClickAllWhenFan, adLayoutFan, bgColorFan, borderColorFan, buttonColorFan);
                    }
                    // Both slots load into the same frAdsLangBottom container. X passes true and Y
                    // passes false as the third argument, and this order is kept.
                    NativeAdManager loadingSlotX = this.adSlotX;
                    if (loadingSlotX != null) {
                        loadingSlotX.loadNativeAd(this, ((LanguageStartBinding) getBinding()).frAdsLangBottom, true);
                    }
                    NativeAdManager loadingSlotY = this.adSlotY;
                    if (loadingSlotY != null) {
                        loadingSlotY.loadNativeAd(this, ((LanguageStartBinding) getBinding()).frAdsLangBottom, false);
                    }
                } else {
                    // The single-slot path reads getAdId as one id with no splitting. An absent id
                    // becomes "" and is still passed to the manager.
                    Log.v(tag, "...call ad native v2 no reload");
                    AnalyticsLogger.logEvent(this, this.adLogName, "LangAct_InitAd", "ver2NoRe");
                    Log.v(tag, "function initAdNativeSimpleV2NotReload");
                    RemoteConfigAdNativeModel model = this.adNativeConfig;
                    String adId;
                    if (model == null || (adId = model.getAdId()) == null) {
                        adId = "";
                    }
                    RemoteConfigAdNativeModel model1 = this.adNativeConfig;
                    String adName;
                    if (model1 == null || (adName = model1.getAdName()) == null) {
                        adName = "";
                    }
                    // Assigns the field and the local together, so the configure call below works
                    // on the stored instance without a null check.
                    NativeAdManager single = this.adSingle = new NativeAdManager(adId, adName);
                    RemoteConfigAdNativeModel model2 = this.adNativeConfig;
                    Boolean isShow;
                    boolean show;
                    if (model2 != null && (isShow = model2.getIsShow()) != null) {
                        show = isShow;
                    } else {
                        show = true;
                    }
                    RemoteConfigAdNativeModel model3 = this.adNativeConfig;
                    String adLayoutFile;
                    if (model3 == null || (adLayoutFile = model3.getAdLayoutFile()) == null) {
                        adLayoutFile = "";
                    }
                    RemoteConfigAdNativeModel model4 = this.adNativeConfig;
                    String bgColor = model4 != null ? model4.getBgColor() : null;
                    RemoteConfigAdNativeModel model5 = this.adNativeConfig;
                    single.configure(show, adLayoutFile, bgColor, model5 != null ? model5.getBorderColor() : null, null, null);
                    NativeAdManager styledSingle = this.adSingle;
                    if (styledSingle != null) {
                        RemoteConfigAdNativeModel model6 = this.adNativeConfig;
                        boolean clickOnlyWhenFan = model6 != null ? Intrinsics.areEqual(model6.getIsChangeButtonClickOnlyWhenFan(), Boolean.TRUE) : false;
                        RemoteConfigAdNativeModel model7 = this.adNativeConfig;
                        boolean disableClickAllWhenFan = model7 != null ? Intrinsics.areEqual(model7.getIsChangeDisableClickAllWhenFan(), Boolean.TRUE) : false;
                        RemoteConfigAdNativeModel model8 = this.adNativeConfig;
                        String adLayoutFan;
                        if (model8 == null || (adLayoutFan = model8.getAdLayoutFan()) == null) {
                            adLayoutFan = "";
                        }
                        RemoteConfigAdNativeModel model9 = this.adNativeConfig;
                        String bgColorFan;
                        if (model9 == null || (bgColorFan = model9.getBgColorFan()) == null) {
                            bgColorFan = "";
                        }
                        RemoteConfigAdNativeModel model10 = this.adNativeConfig;
                        String borderColorFan;
                        if (model10 == null || (borderColorFan = model10.getBorderColorFan()) == null) {
                            borderColorFan = "";
                        }
                        RemoteConfigAdNativeModel model11 = this.adNativeConfig;
                        String buttonColorFan;
                        if (model11 == null || (buttonColorFan = model11.getButtonColorFan()) == null) {
                            buttonColorFan = "";
                        }
                        styledSingle.configureStyle(clickOnlyWhenFan, disableClickAllWhenFan, adLayoutFan, bgColorFan, borderColorFan, buttonColorFan);
                    }
                    NativeAdManager loadingSingle = this.adSingle;
                    if (loadingSingle != null) {
                        // Loads into frAdsLangBottom with true, the same flag slot X uses on the
                        // reload path.
                        loadingSingle.loadNativeAd(this, ((LanguageStartBinding) getBinding()).frAdsLangBottom, true);
                    }
                }
            } else {
                // The ver1 path takes its key from the language key config. It falls back to
                // "ad_native_language_bottom" when that key is null or blank.
                AdLoadCallback adLoadCallback = new AdLoadCallback(this);
                FrameLayout frAdsLangBottom = ((LanguageStartBinding) getBinding()).frAdsLangBottom;
                AppKeyConfig appKeyConfig = FacebookTokenCodec.remoteConfig;
                LanguageKey languageKey;
                String nativeKey;
                if (appKeyConfig != null && (languageKey = appKeyConfig.getLanguageKey()) != null) {
                    nativeKey = languageKey.getKeyAdNativeLanguageBottom();
                } else {
                    nativeKey = null;
                }
                String adKey = nativeKey == null || StringsKt.isBlank(nativeKey) ? "ad_native_language_bottom" : nativeKey;
                // This path creates no NativeAdManager. The load is bound to the activity
                // lifecycle through getLifecycle(), and the callback holds this activity.
                AdHelper.loadAndShowNative(getLifecycle(), adKey, frAdsLangBottom, adLoadCallback);
                AnalyticsLogger.logEvent(this, this.adLogName, "LangAct_InitAd", "ver1");
                Log.v(tag, "...call ad native v1");
            }
        }
        // The timer ad is created and styled on every path. Its id comes from getAdIdRdTimer (""
        // when absent) and its name gets the "RlTi" suffix. setupListeners itself never calls
        // loadNativeAd on it.
        Log.v(tag, "function initAdNativeTimerV2");
        RemoteConfigAdNativeModel timerModel = this.adNativeConfig;
        String timerAdId;
        if (timerModel == null || (timerAdId = timerModel.getAdIdRdTimer()) == null) {
            timerAdId = "";
        }
        RemoteConfigAdNativeModel timerModel1 = this.adNativeConfig;
        String timerAdName;
        if (timerModel1 == null || (timerAdName = timerModel1.getAdName()) == null) {
            timerAdName = "";
        }
        String timerName = timerAdName.concat("RlTi");
        NativeAdManager timerManager = this.timerAd = new NativeAdManager(timerAdId, timerName);
        RemoteConfigAdNativeModel timerModel2 = this.adNativeConfig;
        Boolean timerIsShow;
        boolean timerShow;
        if (timerModel2 != null && (timerIsShow = timerModel2.getIsShow()) != null) {
            timerShow = timerIsShow;
        } else {
            timerShow = true;
        }
        RemoteConfigAdNativeModel timerModel3 = this.adNativeConfig;
        String timerLayoutFile;
        if (timerModel3 == null || (timerLayoutFile = timerModel3.getAdLayoutFile()) == null) {
            timerLayoutFile = "";
        }
        RemoteConfigAdNativeModel timerModel4 = this.adNativeConfig;
        String timerBgColor = timerModel4 != null ? timerModel4.getBgColor() : null;
        RemoteConfigAdNativeModel timerModel5 = this.adNativeConfig;
        timerManager.configure(timerShow, timerLayoutFile, timerBgColor, timerModel5 != null ? timerModel5.getBorderColor() : null, null, null);
        NativeAdManager timerManager1 = this.timerAd;
        if (timerManager1 != null) {
            RemoteConfigAdNativeModel model6 = this.adNativeConfig;
            boolean clickOnlyWhenFan = model6 != null ? Intrinsics.areEqual(model6.getIsChangeButtonClickOnlyWhenFan(), Boolean.TRUE) : false;
            RemoteConfigAdNativeModel model7 = this.adNativeConfig;
            boolean disableClickAllWhenFan = model7 != null ? Intrinsics.areEqual(model7.getIsChangeDisableClickAllWhenFan(), Boolean.TRUE) : false;
            RemoteConfigAdNativeModel model8 = this.adNativeConfig;
            String adLayoutFan;
            if (model8 == null || (adLayoutFan = model8.getAdLayoutFan()) == null) {
                adLayoutFan = "";
            }
            RemoteConfigAdNativeModel model9 = this.adNativeConfig;
            String bgColorFan;
            if (model9 == null || (bgColorFan = model9.getBgColorFan()) == null) {
                bgColorFan = "";
            }
            RemoteConfigAdNativeModel model10 = this.adNativeConfig;
            String borderColorFan;
            if (model10 == null || (borderColorFan = model10.getBorderColorFan()) == null) {
                borderColorFan = "";
            }
            RemoteConfigAdNativeModel model11 = this.adNativeConfig;
            String buttonColorFan;
            if (model11 == null || (buttonColorFan = model11.getButtonColorFan()) == null) {
                buttonColorFan = "";
            }
            timerManager1.configureStyle(clickOnlyWhenFan, disableClickAllWhenFan, adLayoutFan, bgColorFan, borderColorFan, buttonColorFan);
        }
        Log.v(tag, "function initTimerReloadNative");
        RemoteConfigAdNativeModel reloadModel = this.adNativeConfig;
        Boolean isAutoReload;
        boolean autoReload;
        // Auto reload is off unless isAutoReloadTimer is set. A missing interval counts as 0
        // seconds.
        if (reloadModel != null && (isAutoReload = reloadModel.getIsAutoReloadTimer()) != null) {
            autoReload = isAutoReload;
        } else {
            autoReload = false;
        }
        RemoteConfigAdNativeModel reloadModel1 = this.adNativeConfig;
        Long reloadInterval;
        long intervalSeconds;
        if (reloadModel1 != null && (reloadInterval = reloadModel1.getAdReloadTimerInterval()) != null) {
            intervalSeconds = reloadInterval;
        } else {
            intervalSeconds = 0L;
        }
        // The config interval is in seconds. For example, 15 becomes 15000 ms. A task is posted
        // only when auto reload is on and the product is positive, so 0 or a negative interval
        // posts nothing. One post happens here, and any repeat is up to ReloadTask.
        long reloadMillis = intervalSeconds * 1000;
        if (autoReload & reloadMillis > 0L) {
            Log.v(tag, "...setting reload timer with timer = " + reloadMillis);
            // Stored in reloadTimer before posting, so onDestroy can cancel it even if it has not
            // fired yet.
            ReloadTask reloadTask = this.reloadTimer = new ReloadTask(this, reloadMillis, 1);
            this.mainHandler.postDelayed(reloadTask, reloadMillis);
        }
        Log.v(tag, "function initInterAd");
        AppKeyConfig appKeyConfig2 = FacebookTokenCodec.remoteConfig;
        OtherKey otherKey;
        String interKey;
        if (appKeyConfig2 != null && (otherKey = appKeyConfig2.getOtherKey()) != null) {
            interKey = otherKey.getKeyAdConfigAll();
        } else {
            interKey = null;
        }
        if ((InterIntervalConfig) AdFeatureFlags.getConfig(this, interKey == null || StringsKt.isBlank(interKey) ? "ad_config_all" : interKey, InterIntervalConfig.class) != null) {
            HashMap loadedAds = InterstitialManager.cache;
        }
        // Resets the static showing flag on InterstitialManager each time setupListeners runs.
        // That flag is shared with any other code that reads it.
        InterstitialManager.showing = false;
        Log.v(tag, "function initOpenResumeAd");
        AppKeyConfig appKeyConfig3 = FacebookTokenCodec.remoteConfig;
        OtherKey otherKey2;
        String resumeKey;
        if (appKeyConfig3 != null && (otherKey2 = appKeyConfig3.getOtherKey()) != null) {
            resumeKey = otherKey2.getKeyAdAppopenResume();
        } else {
            resumeKey = null;
        }
        RemoteConfigAdAppopenResumeModel resumeConfig = (RemoteConfigAdAppopenResumeModel) AdFeatureFlags.getConfig(this, resumeKey == null || StringsKt.isBlank(resumeKey) ? "ad_appopen_resume" : resumeKey, RemoteConfigAdAppopenResumeModel.class);
        // Each key here uses the same rule: the key config value if it is present and not blank,
        // else a fixed default name such as "version_update".
        Log.v(tag, "function setUpdateVersion");
        AppKeyConfig appKeyConfig4 = FacebookTokenCodec.remoteConfig;
        AppUpdateKey appUpdateKey;
        String updateKey;
        if (appKeyConfig4 != null && (appUpdateKey = appKeyConfig4.getAppUpdateKey()) != null) {
            updateKey = appUpdateKey.getKeyVersionUpdate();
        } else {
            updateKey = null;
        }
        VersionUpdateModel versionUpdate = (VersionUpdateModel) AdFeatureFlags.getConfig(this, updateKey == null || StringsKt.isBlank(updateKey) ? "version_update" : updateKey, VersionUpdateModel.class);
        // UpdateState.updateType is replaced only when a version_update config exists. Otherwise it keeps its
        // previous value.
        if (versionUpdate != null) {
            UpdateState.updateType = UpdateState.checkUpdateType(getApplicationContext(), versionUpdate);
        }
        RemoteConfigAdNativeModel dropModel = this.adNativeConfig;
        NativeDrop nativeDrop;
        boolean useDrop;
        if (dropModel != null && (nativeDrop = dropModel.getNativeDrop()) != null) {
            useDrop = Intrinsics.areEqual(nativeDrop.getIsUse(), Boolean.TRUE);
        } else {
            useDrop = false;
        }
        // The drop ad needs two switches: nativeDrop.isUse on the ad config and enableLanguageDrop
        // on the screen config, each exactly TRUE.
        if (useDrop) {
            RemoteConfigScreenLanguageStartModel remoteConfigScreenLanguageStartModel = this.langStartConfig;
            if (remoteConfigScreenLanguageStartModel != null ? Intrinsics.areEqual(remoteConfigScreenLanguageStartModel.getEnableLanguageDrop(), Boolean.TRUE) : false) {
                Log.v(tag, "function initNativeDrop");
                RemoteConfigAdNativeModel model9 = this.adNativeConfig;
                NativeDrop nativeDrop1;
                List adIds;
                int hasTwoIds;
                // hasTwoIds needs exactly two entries. A list of three or one gives 0, so later
                // opens then get no drop ad.
                if (model9 != null && (nativeDrop1 = model9.getNativeDrop()) != null && (adIds = nativeDrop1.getAdIds()) != null && adIds.size() == 2) {
                    hasTwoIds = 1;
                } else {
                    hasTwoIds = 0;
                }
                String dropAdId;
                String dropAdName;
                // On the first open the id is the first of adIds, with no size check. Later
                // opens use the last one only when hasTwoIds is set.
                if (this.screenOpenCount == 1) {
                    RemoteConfigAdNativeModel model10 = this.adNativeConfig;
                    NativeDrop nativeDrop2;
                    List adIds1;
                    if (model10 != null && (nativeDrop2 = model10.getNativeDrop()) != null && (adIds1 = nativeDrop2.getAdIds()) != null) {
                        dropAdId = (String) CollectionsKt.firstOrNull(adIds1);
                    } else {
                        dropAdId = null;
                    }
                    RemoteConfigAdNativeModel model11 = this.adNativeConfig;
                    String adName;
                    if (model11 == null || (adName = model11.getAdName()) == null) {
                        adName = "";
                    }
                    // With adIds ["a","b"], the first open uses "a" with the "_DropL1" suffix and
                    // later opens use "b" with "_DropL2". On a first open with an empty list,
                    // firstOrNull returns null and no drop ad is made.
                    dropAdName = adName.concat("_DropL1");
                } else if (hasTwoIds != 0) {
                    RemoteConfigAdNativeModel model10 = this.adNativeConfig;
                    NativeDrop nativeDrop2;
                    List adIds1;
                    if (model10 != null && (nativeDrop2 = model10.getNativeDrop()) != null && (adIds1 = nativeDrop2.getAdIds()) != null) {
                        dropAdId = (String) CollectionsKt.lastOrNull(adIds1);
                    } else {
                        dropAdId = null;
                    }
                    RemoteConfigAdNativeModel model11 = this.adNativeConfig;
                    String adName;
                    if (model11 == null || (adName = model11.getAdName()) == null) {
                        adName = "";
                    }
                    dropAdName = adName.concat("_DropL2");
                } else {
                    // A later open without exactly two ids leaves dropAdId null, so the block
                    // below is skipped and dropAd stays as it was.
                    dropAdName = "";
                    dropAdId = null;
                }
                if (dropAdId != null) {
                    NativeAdManager newDropAd = new NativeAdManager(dropAdId, dropAdName);
                    this.dropAd = newDropAd;
                    RemoteConfigAdNativeModel model10 = this.adNativeConfig;
                    if (model10 != null) {
                        Boolean isShow = model10.getIsShow();
                        boolean show = isShow != null ? isShow.booleanValue() : true;
                        String adLayoutFile = model10.getAdLayoutFile();
                        // Here the config is read once into model10, not re-read per getter. The
                        // defaults match the other slots: show true and "" for null layout and Fan
                        // strings.
                        newDropAd.configure(show, adLayoutFile == null ? "" : adLayoutFile, model10.getBgColor(), model10.getBorderColor(), null, null);
                        Boolean clickOnlyWhenFan = model10.getIsChangeButtonClickOnlyWhenFan();
                        Boolean isTrue = Boolean.TRUE;
                        boolean clickOnly = Intrinsics.areEqual(clickOnlyWhenFan, isTrue);
                        boolean disableClickAll = Intrinsics.areEqual(model10.getIsChangeDisableClickAllWhenFan(), isTrue);
                        String adLayoutFan = model10.getAdLayoutFan();
                        String layoutFan = adLayoutFan == null ? "" : adLayoutFan;
                        String bgColorFan = model10.getBgColorFan();
                        String bgFan = bgColorFan == null ? "" : bgColorFan;
                        String borderColorFan = model10.getBorderColorFan();
                        String borderFan = borderColorFan == null ? "" : borderColorFan;
                        String buttonColorFan = model10.getButtonColorFan();
                        newDropAd.configureStyle(clickOnly, disableClickAll, layoutFan, bgFan, borderFan, buttonColorFan == null ? "" : buttonColorFan);
                    }
                    NativeAdManager dropAd = this.dropAd;
                    if (dropAd != null) {
                        // The drop ad loads with a null container and false, unlike the other
                        // slots, which load into frAdsLangBottom.
                        dropAd.loadNativeAd(this, null, false);
                    }
                }
            }
        }
    }

    /**
     * Runs in this order: bind the adapter, increment and persist the open count, load the screen
     * and ad configs, derive the popup delay, adVersion, reloadEnabled and adLogName, attach click
     * and data observers, then ask the view model to load languages.
     */
    @Override
    public final void setupViews() {
        ((LanguageStartBinding) getBinding()).rvLanguage.setAdapter((LanguageAdapter) this.adapterLazy.getValue());
        Log.v(this.TAG, "function initView LanguageStartActivity");
        // Reads the stored count and adds one. A first install reads 0 and gets 1, and a stored 4
        // gives 5. apply() writes in the background, so the in-memory field is what the rest of
        // the code uses.
        int count = this.screenOpenCount = getSharedPreferences("SystemSharePreference", MODE_PRIVATE).getInt(this.openCountKey, 0) + 1;
        SharedPreferences.Editor edit = getSharedPreferences("SystemSharePreference", MODE_PRIVATE).edit();
        edit.putInt(this.openCountKey, count);
        edit.apply();
        Log.v(this.TAG, "...screen open count " + this.screenOpenCount);
        AppKeyConfig appKeyConfig = FacebookTokenCodec.remoteConfig;
        LanguageKey languageKey;
        String screenKey;
        if (appKeyConfig != null && (languageKey = appKeyConfig.getLanguageKey()) != null) {
            screenKey = languageKey.getKeyScreenLanguageStart();
        } else {
            screenKey = null;
        }
        this.langStartConfig = (RemoteConfigScreenLanguageStartModel) AdFeatureFlags.getConfig(this, FacebookTokenCodec.firstNonBlank(screenKey, "screen_language_start"), RemoteConfigScreenLanguageStartModel.class);
        RemoteConfigAppAllModel appAllModel = (RemoteConfigAppAllModel) AdFeatureFlags.getConfig(this, FacebookTokenCodec.getAppConfigKey(), RemoteConfigAppAllModel.class);
        AppKeyConfig appKeyConfig2 = FacebookTokenCodec.remoteConfig;
        LanguageKey languageKey2;
        String nativeKey;
        if (appKeyConfig2 != null && (languageKey2 = appKeyConfig2.getLanguageKey()) != null) {
            nativeKey = languageKey2.getKeyAdNativeLanguageBottom();
        } else {
            nativeKey = null;
        }
        // This default serves twice: as the config key fallback just below and as the log name
        // when the config has no adName.
        String adName = "ad_native_language_bottom";
        this.adNativeConfig = (RemoteConfigAdNativeModel) AdFeatureFlags.getConfig(this, FacebookTokenCodec.firstNonBlank(nativeKey, "ad_native_language_bottom"), RemoteConfigAdNativeModel.class);
        RemoteConfigScreenLanguageStartModel remoteConfigScreenLanguageStartModel = this.langStartConfig;
        if (remoteConfigScreenLanguageStartModel != null) {
            TranslatePopupConfig transPopup = remoteConfigScreenLanguageStartModel.getTransPopup();
            if (transPopup != null) {
                Number delayTime = transPopup.getDelayTime();
                if (delayTime != null) {
                    // Only a present delayTime changes the holder. Otherwise it keeps its own
                    // initial value. intValue() truncates, so 2.5 becomes 2 and then 2000 ms, and
                    // 1000L keeps the multiplication in long.
                    int delaySeconds = delayTime.intValue();
                    ((IntervalHolder) this.intervalHolder.getValue()).intervalMillis = delaySeconds * 1000L;
                }
            }
        }
        RemoteConfigAdNativeModel remoteConfigAdNativeModel = this.adNativeConfig;
        String adVer;
        String version;
        if (remoteConfigAdNativeModel != null && (adVer = remoteConfigAdNativeModel.getAdVer()) != null) {
            // Locale.ROOT gives the same lowercase on every device locale. Locale-specific rules,
            // such as the Turkish dotted i, could otherwise make "VER2" fail to match "ver2".
            version = adVer.toLowerCase(Locale.ROOT);
        } else {
            version = "ver1";
        }
        this.adVersion = version;
        RemoteConfigScreenLanguageStartModel remoteConfigScreenLanguageStartModel2 = this.langStartConfig;
        Boolean reloadAfterSelect;
        boolean reload;
        if (remoteConfigScreenLanguageStartModel2 != null && (reloadAfterSelect = remoteConfigScreenLanguageStartModel2.getIsReloadAfterSelectLanguage()) != null) {
            reload = reloadAfterSelect;
        } else {
            reload = false;
        }
        this.reloadEnabled = reload;
        RemoteConfigAdNativeModel remoteConfigAdNativeModel2 = this.adNativeConfig;
        if (remoteConfigAdNativeModel2 != null) {
            String configuredName = remoteConfigAdNativeModel2.getAdName();
            if (configuredName != null) {
                adName = configuredName;
            }
        }
        // Formats the configured ad name, or "ad_native_language_bottom" when absent. Every later
        // analytics event in setupListeners uses the result.
        this.adLogName = AdNameFormatter.format(adName);
        Log.v(this.TAG, "...ad native status: version=" + this.adVersion + ", reload =" + this.reloadEnabled);
        Log.v(this.TAG, "...logEventAdName=" + this.adLogName);
        ((LanguageStartBinding) getBinding()).ivCheckLeft.setOnClickListener(new ClickHandler(this, 0));
        ((LanguageStartBinding) getBinding()).ivCheckRight.setOnClickListener(new ClickHandler(this, 1));
        LiveData languageList = ((LanguageSelectorViewModel) getViewModel()).languages;
        LanguageCallback listCallback = new LanguageCallback(this, 1);
        // LiveData observers are bound to this activity's lifecycle, so they stop when it is
        // destroyed without manual removal.
        languageList.observe(this, listCallback::invoke);
        // Only a change of the chosen label is passed on.
        LiveData distinct = Transformations.distinctUntilChanged(((LanguageSelectorViewModel) getViewModel()).query);
        distinct.observe(this, new LanguageCallback(this, 2)::invoke);
        // Passes the screen config and the open count just computed. With a null config the view
        // model receives null.
        LanguageSelectorViewModel.loadLanguages((LanguageSelectorViewModel) getViewModel(), this.langStartConfig, this.screenOpenCount, null, null, 12);
    }

    /**
     * Returns a new instance each call. Callers cast getViewModel() to this type.
     */
    @Override
    public final ViewModel createViewModel() {
        return new LanguageSelectorViewModel();
    }

    /**
     * Saves the chosen language and region, then opens the next screen given by nextScreenDefault
     * (the intro when none is set).
     */
    public final void saveLanguageSelection() {
        Language language = ((LanguageSelectorViewModel) getViewModel()).getSelectedLanguage();
        String languageCode;
        if (language != null) {
            languageCode = language.languageCode;
        } else {
            languageCode = null;
        }
        // A missing selection or a null code falls back to "en".
        if (languageCode == null) {
            languageCode = "en";
        }
        // An empty code skips the write and leaves any earlier KEY_LANGUAGE in place. The region
        // name is always written, as "" when null.
        if (!languageCode.equals("")) {
            SharedPreferences.Editor edit = getSharedPreferences("data", MODE_PRIVATE).edit();
            edit.putString("KEY_LANGUAGE", languageCode);
            edit.apply();
        }
        String regionName = ((LanguageSelectorViewModel) getViewModel()).getSelectedName();
        SharedPreferences sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
        SharedPreferences.Editor edit2 = sharedPreferences.edit();
        edit2.putString("KEY_REGION_NAME", regionName != null ? regionName : "");
        edit2.apply();
        RemoteConfigScreenLanguageStartModel remoteConfigScreenLanguageStartModel = this.langStartConfig;
        // The next screen comes from nextScreenDefault, or null when langStartConfig is null, and
        // IntroActivity.class is also passed in.
        ActivityNavigator.openNext(this, remoteConfigScreenLanguageStartModel != null ? remoteConfigScreenLanguageStartModel.getNextScreenDefault() : null, IntroActivity.class, false, null);
    }

    @Override
    public final void onDestroy() {
        // Destroys each main ad, the drop ad and the timer ad and clears their fields, so a second
        // destroy call finds nulls.
        super.onDestroy();
        NativeAdManager slotX = this.adSlotX;
        if (slotX != null) {
            slotX.destroyNativeAd();
        }
        NativeAdManager slotY = this.adSlotY;
        if (slotY != null) {
            slotY.destroyNativeAd();
        }
        NativeAdManager single = this.adSingle;
        if (single != null) {
            single.destroyNativeAd();
        }
        this.adSingle = null;
        this.adSlotY = null;
        this.adSlotX = null;
        NativeAdManager timerAd = this.timerAd;
        if (timerAd != null) {
            timerAd.destroyNativeAd();
        }
        this.timerAd = null;
        NativeAdManager dropAd = this.dropAd;
        if (dropAd != null) {
            dropAd.destroyNativeAd();
        }
        this.dropAd = null;
        ReloadTask reloadTask = this.reloadTimer;
        if (reloadTask != null) {
            // Removes only a pending post of this task. The reloadTimer field itself is not
            // cleared.
            this.mainHandler.removeCallbacks(reloadTask);
        }
    }

    /**
     * Attaches the item-click callback to the lazily shared adapter, the same instance setupViews
     * bound to rvLanguage.
     */
    @Override
    public final void setupData() {
        LanguageAdapter adapter = (LanguageAdapter) this.adapterLazy.getValue();
        LanguageCallback languageCallback = new LanguageCallback(this, 0);
        adapter.onItemClick = languageCallback;
    }

    /**
     * Each required view is looked up in turn. id holds the id of the last lookup, so the exception
     * names the first missing view.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_language_start, null, false);
        int id = R.id.fr_ads_lang_bottom;
        FrameLayout frAdsLangBottom = ViewFinder.findChildViewById(R.id.fr_ads_lang_bottom, view);
        if (frAdsLangBottom != null) {
            id = R.id.fr_ads_lang_top;
            FrameLayout frAdsLangTop = ViewFinder.findChildViewById(R.id.fr_ads_lang_top, view);
            if (frAdsLangTop != null) {
                id = R.id.iv_check_left;
                ImageView ivCheckLeft = ViewFinder.findChildViewById(R.id.iv_check_left, view);
                if (ivCheckLeft != null) {
                    id = R.id.iv_check_right;
                    ImageView ivCheckRight = ViewFinder.findChildViewById(R.id.iv_check_right, view);
                    if (ivCheckRight != null) {
                        // The inflated root is cast directly, so the layout's root must be a
                        // ConstraintLayout or this line throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = R.id.rv_language;
                        RecyclerView rvLanguage = ViewFinder.findChildViewById(R.id.rv_language, view);
                        if (rvLanguage != null) {
                            id = R.id.textLang;
                            // textLang must exist, but it is not kept in the binding.
                            if (ViewFinder.findChildViewById(R.id.textLang, view) != null) {
                                return new LanguageStartBinding(root, frAdsLangBottom, frAdsLangTop, ivCheckLeft, ivCheckRight, rvLanguage);
                            }
                        }
                    }
                }
            }
        }
        // If, for example, iv_check_left is missing, id still holds R.id.iv_check_left, so the
        // message ends with that view's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
