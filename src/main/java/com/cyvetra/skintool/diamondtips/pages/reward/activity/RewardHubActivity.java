/*
 * Builds the home screen that lists reward categories, and runs the startup work tied to it.
 * onCreate reads one JSON block from Firebase Remote Config and turns each of its fields into a
 * non-blank string. It stores those strings in AppGlobals static fields and in the "remote_config"
 * shared preferences. It then may open an update prompt (an activity, an in-code dialog or a
 * bottom sheet) and may show a rate dialog based on a stored open counter. setupListeners loads
 * the ads configured for this screen, setupData fills the card list and wires clicks, and
 * createBinding inflates the layout and checks that the required views exist.
 * UpdateState.promptPending is shared by onCreate, which clears it, and onDestroy, which sets it
 * again when an update dialog is still open.
 */
package com.cyvetra.skintool.diamondtips.pages.reward.activity;

import diff.ItemDiffCallback;
import adapter.RewardAdapter;

import app.ads.config.AdSetting;

import app.ads.AdHelper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.UpdateState;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.remoteconfig.AppKeyConfig;
import app.remoteconfig.AppUpdateKey;
import app.remoteconfig.OtherKey;
import app.remoteconfig.RemoteConfigAppAllModel;

import ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.draronia.custom.nativeCollapse.NativeCollapseContainer;
import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel;
import com.obvero.ui.update.AppUpdateActivity;
import com.google.gson.GsonBuilder;
import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.launcher.GameLauncher;
import com.cyvetra.skintool.diamondtips.pages.reward.model.RewardCard;
import com.cyvetra.skintool.diamondtips.storage.model.RewardCategory;

import common.AppGlobals;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import databinding.ActivityRewardHubBinding;

import support.DialogAppUpdateBinding;

import app.dispatch.CallbackAdapter;

import flags.AdFeatureFlags;

import handlers.RewardHubClickHandler;

import interstitial.InterstitialManager;

import java.util.HashMap;

import json.JsonAdapterFactory;

import app.facebook.util.FacebookTokenCodec;

import kotlin.jvm.internal.Intrinsics;

import app.nativead.NativeAdvanceManager;

import app.ads.format.AdNameFormatter;

import app.ads2.InterstitialPreloader;

import rating.RateDialog;

import app.ads.remoteconfig.RemoteConfigAdBannerModel;
import app.ads.remoteconfig.RemoteConfigAdInterModel;
import app.ads.remoteconfig.RemoteConfigAdNativeCollap;

import analytics.AnalyticsLogger;

import app.settings.PreferencesDismissListener;

import kotlin.text.StringsKt;

import app.update.ui.AppUpdateDialog;
import app.update.ui.RewardDialogClickListener;

import app.callbacks.CollectionUtils;
import app.callbacks.FunctionDispatcher;

import update.VersionUpdateModel;

import versiondata.RemoteConfigAppVersionUpdateData;

import viewmodel.AppViewModel;

import views.ViewFinder;

/**
 * Keeps the adapter, the rate dialog and the update dialog in fields so later methods can reach
 * them: setupData fills the adapter, and onDestroy closes both dialogs.
 */
public final class RewardHubActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Created in setupData and read back there to submit the card list and attach the item click
     * handler. It stays null until setupData runs.
     */
    public RewardAdapter rewardAdapter;
    /**
     * Holds the rate dialog that is currently shown. Before a new one is created, the old one is
     * dismissed, and onDestroy dismisses it and sets this back to null.
     */
    public RateDialog rateDialog;
    /** The update prompt of the dialog kind, kept so onDestroy can close it. */
    public AlertDialog updateDialog;

    public RewardHubActivity() {
        super(1);
    }

    /**
     * Loads four ad placements in a fixed order: the collapsible native, the banner from the same
     * config, the interstitial, and the native banner. Each one depends on its own remote config
     * lookup, so a missing config turns off only the placements that read it.
     */
    @Override
    public final void setupListeners() {
        // A null result here turns off both the collapsible native block below and the banner,
        // because the banner config is read from this same object.
        RemoteConfigAdNativeCollap nativeCollapseConfig = (RemoteConfigAdNativeCollap) AdFeatureFlags.getConfig(this, "ad_native_collapse_home", RemoteConfigAdNativeCollap.class);
        NativeCollapseContainer nativeCollapsed = ((ActivityRewardHubBinding) getBinding()).frNativeAds;
        Lifecycle lifecycle = getLifecycle();
        if (nativeCollapseConfig != null) {
            String adName = AdNameFormatter.format("ad_native_collapse_home");
            Context context = nativeCollapsed.getContext();
            AnalyticsLogger.logAdStep(context, adName, "AdCm_LdNsh", "BeginF");
            Log.v("AdCommon", "loadAndShowAdNativeAdvance");
            RemoteConfigAdNativeModel nativeModel = nativeCollapseConfig.getNativeModel();
            NativeAdvanceManager adLoader;
            // The loader stays null when the native model is missing or when
            // AdHelper.canLoadNative turns it down. The two analytics steps logged around this
            // mark where loading begins and where a loader is created.
            if (nativeModel == null || !AdHelper.canLoadNative("ad_native_collapse_home", nativeModel, context, null)) {
                adLoader = null;
            } else {
                // Null config values get defaults here. A null ad ID becomes an empty string and a
                // null max preload becomes 0. The two reload flags are true only when the config
                // holds Boolean.TRUE, so a null flag counts as false. For example, a model with
                // maxPreload null and isReloadWhenResume null creates a loader with 0 and false.
                adLoader = new NativeAdvanceManager(nativeModel.getAdId() == null ? "" : nativeModel.getAdId(), "ad_native_collapse_home", Boolean.TRUE.equals(nativeModel.getIsReloadWhenResume()), Boolean.TRUE.equals(nativeModel.getIsReloadWhenVideoEnd()), nativeModel.getMaxPreload() == null ? 0 : nativeModel.getMaxPreload(), lifecycle);
                AdHelper.applyNativeConfig(adLoader, nativeModel);
                AnalyticsLogger.logAdStep(context, adName, "AdCm_LdNsh", "ClLdNSh");
            }
            // The model is checked again instead of checking adLoader. When the model exists but
            // canLoadNative turned it down, showNativeCollapse is still called, and it gets a null
            // loader.
            if (nativeCollapseConfig.getNativeModel() != null) {
                AdHelper.showNativeCollapse(adLoader, nativeCollapsed, nativeCollapseConfig.getNativeModel(), null);
                AnalyticsLogger.logAdStep(context, adName, "AdCm_LdNsh", "EndF");
            }
        }
        FrameLayout bannerFrame = ((ActivityRewardHubBinding) getBinding()).frameBannerAds;
        // The banner has no config lookup of its own. It is loaded only when the native collapse
        // config exists and has a banner entry.
        RemoteConfigAdBannerModel bannerConfig = nativeCollapseConfig != null ? nativeCollapseConfig.getBanner() : null;
        if (bannerConfig != null) {
            AdHelper.loadBanner(lifecycle, "ad_native_collapse_home", bannerFrame, bannerConfig);
        }

        // There are two paths that do not run together. When preload.isUse is TRUE, the ad goes
        // through InterstitialPreloader and the direct load is skipped. Otherwise it is loaded
        // directly, but only if the conditions below hold.
        RemoteConfigAdInterModel inter = (RemoteConfigAdInterModel) AdFeatureFlags.getConfig(this, "ad_inter_function", RemoteConfigAdInterModel.class);
        boolean isPreloadInter = false;
        if (inter != null) {
            AdSetting adSetting = inter.getPreload();
            if (adSetting != null){
                isPreloadInter = Intrinsics.areEqual(adSetting.getIsUse(), Boolean.TRUE);
            }
        }
        // When isPreloadInter is true, inter has already been shown to be non-null, so converting
        // it to the preload model cannot hit a null config.
        if(isPreloadInter){
            InterstitialPreloader.preloadInterstitial(RemoteConfigAdInterModel.toInterPreloadModel(inter), null);
        }else {
            if (inter != null) {
                String interAdId = inter.getAdId();
                // A direct load needs all of these: an ad ID that is not blank, isShow exactly
                // TRUE, and the global AdFeatureFlags.enabled switch on. If any one is missing, no
                // interstitial is requested from this screen.
                if (interAdId != null && !StringsKt.isBlank(interAdId)) {
                    if (Intrinsics.areEqual(inter.getIsShow(), Boolean.TRUE) && AdFeatureFlags.enabled) {
                        HashMap cache = InterstitialManager.cache;
                        String adId = inter.getAdId();
                        if (adId == null) {
                            adId = "";
                        }
                        // getIsShow() is unboxed into a primitive here. The check a few lines
                        // above already proved it equals Boolean.TRUE, so this cannot fail and the
                        // value is true.
                        boolean isShow = inter.getIsShow();
                        String adMode = inter.getAdMode();
                        if (adMode == null) {
                            adMode = "";
                        }
                        // Both behaviour flags follow the same rule as the reload flags: null or
                        // false in the config means false.
                        boolean preloadAfterShow = Intrinsics.areEqual(inter.getIsPreloadAfterShowAd(), Boolean.TRUE);
                        boolean showNextOnClose = Intrinsics.areEqual(inter.getIsShowNextActivityBeforeAd(), Boolean.TRUE);
                        InterstitialManager.loadInterstitial(this, adId, isShow, adMode, preloadAfterShow, showNextOnClose);
                    }
                }
            }
        }

        // The native banner has no guard in this method. It is requested every time setupListeners
        // runs, and its config is looked up by the key passed here.
        AdHelper.loadAndShowNative(lifecycle, "ad_native_banner_home", ((ActivityRewardHubBinding) getBinding()).frameNativeAds, null);
    }

    @Override
    public final AppViewModel createConcreteViewModel() {
        return new AppViewModel();
    }

    /**
     * The steps run in this order: parse the version-update JSON, normalize and publish its
     * fields, save them to preferences, decide on an update prompt, then update the open counter
     * and maybe show the rate dialog. The screen-view event is logged last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String url;
        super.onCreate(savedInstanceState);

        // The config is read through the default FirebaseRemoteConfig instance.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // getString on Firebase Remote Config returns empty text when the key has no value. That
        // case is caught by the equals("") check below and leads to the same null result as a
        // parse failure.
        String json = remoteConfig.getString("version_update_data");
        Log.d("RemoteConfigOriginTag", "nameConfig: ".concat("version_update_data"));
        Log.d("RemoteConfigOriginTag", "json length: " + json.length());
        Object parsed;
        if (!json.equals("")) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapterFactory(new JsonAdapterFactory());
                parsed = gsonBuilder.create().fromJson(json, RemoteConfigAppVersionUpdateData.class);
            } catch (Exception exception) {
                Log.e("RemoteConfigOriginTag", "Convert json to object failed: " + exception.getMessage());
                exception.printStackTrace();
                parsed = null;
            }
        } else {
            Log.e("RemoteConfigOriginTag", "Config is null");
            parsed = null;
        }
        // parsed is either null or the object Gson built for RemoteConfigAppVersionUpdateData, so
        // this cast only narrows the declared type.
        RemoteConfigAppVersionUpdateData remoteConfigAppVersionUpdateData = (RemoteConfigAppVersionUpdateData) parsed;
        Log.d("NocoData", "remoteConfigAppVersionUpdateData: " + remoteConfigAppVersionUpdateData);

        // This single fallback value is used by all fifteen normalization blocks below, not only
        // by the URL, so every AppGlobals field written here ends up holding non-blank text.
        String defaultUrl = "https://github.com/";
        // The URL is used only when the config parsed and the value is neither null nor blank.
        // Every other case, including whitespace-only text, falls back to defaultUrl.
        if (remoteConfigAppVersionUpdateData != null) {
            url = remoteConfigAppVersionUpdateData.getBaseUrlDataApi();
            if (url != null) {
                if (StringsKt.isBlank(url)){
                    url = null;
                }
                if (url==null){
                    url  = defaultUrl;
                }
            }else {
                url = defaultUrl;
            }
        }else {
            url = defaultUrl;
        }
        AppGlobals.baseUrlDataApi = url;
        // The token key name follows the same rule as the URL. For example, a config value of "
        // " is blank, is set to null, and is then replaced by defaultUrl before it reaches
        // AppGlobals.xCTokenKeyName.
        String tokenKeyName;
        if (remoteConfigAppVersionUpdateData != null) {
            tokenKeyName = remoteConfigAppVersionUpdateData.getXCTokenKeyName();
            if (tokenKeyName != null) {
                if (StringsKt.isBlank(tokenKeyName)){
                    tokenKeyName = null;
                }
                if (tokenKeyName==null){
                    tokenKeyName  = defaultUrl;
                }
            }else {
                tokenKeyName = defaultUrl;
            }
        }else {
            tokenKeyName = defaultUrl;
        }
        AppGlobals.xCTokenKeyName = tokenKeyName;

        // The token goes through the same blank-to-fallback rule. It is written to preferences in
        // full, but both log sections below print it only as ***.
        String token;
        if (remoteConfigAppVersionUpdateData != null) {
            token = remoteConfigAppVersionUpdateData.getXCToken();
            if (token != null) {
                if (StringsKt.isBlank(token)){
                    token = null;
                }
                if (token==null){
                    token  = defaultUrl;
                }
            }else {
                token = defaultUrl;
            }
        }else {
            token = defaultUrl;
        }
        AppGlobals.xCToken = token;

        // The version-update data, the table ID and the base ID below each follow the same three
        // cases: no parsed config, a null field, or a blank field. All three cases lead to
        // defaultUrl.
        String version_update_data;
        if (remoteConfigAppVersionUpdateData != null) {
            version_update_data = remoteConfigAppVersionUpdateData.getVersionUpdateNewData();
            if (version_update_data != null) {
                if (StringsKt.isBlank(version_update_data)){
                    version_update_data = null;
                }
                if (version_update_data==null){
                    version_update_data  = defaultUrl;
                }
            }else {
                version_update_data = defaultUrl;
            }
        }else {
            version_update_data = defaultUrl;
        }
        AppGlobals.versionUpdateNewData = version_update_data;

        // The table ID is logged and saved under KEY_TABLE_ID, so any later reader of that
        // preference key gets either this value or the fallback, and never null.
        String table_id;
        if (remoteConfigAppVersionUpdateData != null) {
            table_id = remoteConfigAppVersionUpdateData.getTableId();
            if (table_id != null) {
                if (StringsKt.isBlank(table_id)){
                    table_id = null;
                }
                if (table_id==null){
                    table_id  = defaultUrl;
                }
            }else {
                table_id = defaultUrl;
            }
        }else {
            table_id = defaultUrl;
        }
        AppGlobals.tableId = table_id;

        String base_id;
        if (remoteConfigAppVersionUpdateData != null) {
            base_id = remoteConfigAppVersionUpdateData.getBaseId();
            if (base_id != null) {
                if (StringsKt.isBlank(base_id)){
                    base_id = null;
                }
                if (base_id==null){
                    base_id  = defaultUrl;
                }
            }else {
                base_id = defaultUrl;
            }
        }else {
            base_id = defaultUrl;
        }
        AppGlobals.baseId = base_id;

        // The nine code fields, from codeTip to codeSelectRank, repeat the identical
        // null-and-blank check one after another. Each result goes to the AppGlobals field with
        // the matching name.
        String code_tip;
        if (remoteConfigAppVersionUpdateData != null) {
            code_tip = remoteConfigAppVersionUpdateData.getCodeTip();
            if (code_tip != null) {
                if (StringsKt.isBlank(code_tip)){
                    code_tip = null;
                }
                if (code_tip==null){
                    code_tip  = defaultUrl;
                }
            }else {
                code_tip = defaultUrl;
            }
        }else {
            code_tip = defaultUrl;
        }
        AppGlobals.codeTip = code_tip;

        String code_character;
        if (remoteConfigAppVersionUpdateData != null) {
            code_character = remoteConfigAppVersionUpdateData.getCodeCharacter();
            if (code_character != null) {
                if (StringsKt.isBlank(code_character)){
                    code_character = null;
                }
                if (code_character==null){
                    code_character  = defaultUrl;
                }
            }else {
                code_character = defaultUrl;
            }
        }else {
            code_character = defaultUrl;
        }
        AppGlobals.codeCharacter = code_character;

        String code_pets;
        if (remoteConfigAppVersionUpdateData != null) {
            code_pets = remoteConfigAppVersionUpdateData.getCodePets();
            if (code_pets != null) {
                if (StringsKt.isBlank(code_pets)){
                    code_pets = null;
                }
                if (code_pets==null){
                    code_pets  = defaultUrl;
                }
            }else {
                code_pets = defaultUrl;
            }
        }else {
            code_pets = defaultUrl;
        }
        AppGlobals.codePets = code_pets;

        String code_bundles;
        if (remoteConfigAppVersionUpdateData != null) {
            code_bundles = remoteConfigAppVersionUpdateData.getCodeBundles();
            if (code_bundles != null) {
                if (StringsKt.isBlank(code_bundles)){
                    code_bundles = null;
                }
                if (code_bundles==null){
                    code_bundles  = defaultUrl;
                }
            }else {
                code_bundles = defaultUrl;
            }
        }else {
            code_bundles = defaultUrl;
        }
        AppGlobals.codeBundles = code_bundles;

        String code_weapons;
        if (remoteConfigAppVersionUpdateData != null) {
            code_weapons = remoteConfigAppVersionUpdateData.getCodeWeapons();
            if (code_weapons != null) {
                if (StringsKt.isBlank(code_weapons)){
                    code_weapons = null;
                }
                if (code_weapons==null){
                    code_weapons  = defaultUrl;
                }
            }else {
                code_weapons = defaultUrl;
            }
        }else {
            code_weapons = defaultUrl;
        }
        AppGlobals.codeWeapons = code_weapons;

        String code_vehicles;
        if (remoteConfigAppVersionUpdateData != null) {
            code_vehicles = remoteConfigAppVersionUpdateData.getCodeVehicles();
            if (code_vehicles != null) {
                if (StringsKt.isBlank(code_vehicles)){
                    code_vehicles = null;
                }
                if (code_vehicles==null){
                    code_vehicles  = defaultUrl;
                }
            }else {
                code_vehicles = defaultUrl;
            }
        }else {
            code_vehicles = defaultUrl;
        }
        AppGlobals.codeVehicles = code_vehicles;

        String code_emotes;
        if (remoteConfigAppVersionUpdateData != null) {
            code_emotes = remoteConfigAppVersionUpdateData.getCodeEmotes();
            if (code_emotes != null) {
                if (StringsKt.isBlank(code_emotes)){
                    code_emotes = null;
                }
                if (code_emotes==null){
                    code_emotes  = defaultUrl;
                }
            }else {
                code_emotes = defaultUrl;
            }
        }else {
            code_emotes = defaultUrl;
        }
        AppGlobals.codeEmotes = code_emotes;

        String code_parachute;
        if (remoteConfigAppVersionUpdateData != null) {
            code_parachute = remoteConfigAppVersionUpdateData.getCodeParachute();
            if (code_parachute != null) {
                if (StringsKt.isBlank(code_parachute)){
                    code_parachute = null;
                }
                if (code_parachute==null){
                    code_parachute  = defaultUrl;
                }
            }else {
                code_parachute = defaultUrl;
            }
        }else {
            code_parachute = defaultUrl;
        }
        AppGlobals.codeParachute = code_parachute;

        String code_select_rank;
        if (remoteConfigAppVersionUpdateData != null) {
            code_select_rank = remoteConfigAppVersionUpdateData.getCodeSelectRank();
            if (code_select_rank != null) {
                if (StringsKt.isBlank(code_select_rank)){
                    code_select_rank = null;
                }
                if (code_select_rank==null){
                    code_select_rank  = defaultUrl;
                }
            }else {
                code_select_rank = defaultUrl;
            }
        }else {
            code_select_rank = defaultUrl;
        }
        AppGlobals.codeSelectRank = code_select_rank;
        // trimIndent removes the shared leading spaces from the multi-line text. Note that codeTip
        // is printed under the label CODE_CATEGORY, and the token is masked here as well.
        Log.d("NocoData", StringsKt.trimIndent("\n        ✅ Firebase Remote Config Loaded:\n        NOCO_API_URL = " + AppGlobals.baseUrlDataApi + "\n        NOCO_API_KEY = " + AppGlobals.xCTokenKeyName + "\n        NOCO_API_TOKEN = ***" + "\n        VERSION_UPDATE_DATA = " + AppGlobals.versionUpdateNewData + "\n        TABLE_ID = " + AppGlobals.tableId + "\n        BASE_ID = " + AppGlobals.baseId + "\n        CODE_CATEGORY = " + AppGlobals.codeTip + "\n        CODE_CHARACTER = " + AppGlobals.codeCharacter + "\n        CODE_PETS = " + AppGlobals.codePets + "\n        CODE_BUNDLES = " + AppGlobals.codeBundles + "\n        CODE_WEAPONS = " + AppGlobals.codeWeapons + "\n        CODE_VEHICLES = " + AppGlobals.codeVehicles + "\n        CODE_EMOTES = " + AppGlobals.codeEmotes + "\n        CODE_PARACHUTE = " + AppGlobals.codeParachute + "\n        CODE_SELECT_RANK = " + AppGlobals.codeSelectRank + "\n        "));
        // The values are read back from AppGlobals instead of the local variables, so what goes
        // into preferences is exactly what the globals hold after normalization.
        String baseUrl = AppGlobals.baseUrlDataApi;
        String apiKey = AppGlobals.xCTokenKeyName;
        String apiToken = AppGlobals.xCToken;
        String versionUpdate = AppGlobals.versionUpdateNewData;
        String tableId = AppGlobals.tableId;
        String baseId = AppGlobals.baseId;
        String codeCategory = AppGlobals.codeTip;
        String codeCharacter = AppGlobals.codeCharacter;
        String codePets = AppGlobals.codePets;
        String codeBundles = AppGlobals.codeBundles;
        String codeWeapons = AppGlobals.codeWeapons;
        String codeVehicles = AppGlobals.codeVehicles;
        String codeEmotes = AppGlobals.codeEmotes;
        String codeParachute = AppGlobals.codeParachute;
        String codeSelectRank = AppGlobals.codeSelectRank;
        Log.d("RemoteConfig", "Saved values:");
        Log.d("RemoteConfig", "baseUrlDataApi: " + baseUrl);
        Log.d("RemoteConfig", "xCTokenKeyName: " + apiKey);
        Log.d("RemoteConfig", "xCToken: ***");
        Log.d("RemoteConfig", "versionUpdateNewData: " + versionUpdate);
        Log.d("RemoteConfig", "tableId: " + tableId);
        Log.d("RemoteConfig", "codeTip: " + codeCategory);
        // The keys used in this private preferences file do not all match the getter names. For
        // example, codeTip is stored under CODE_TIP, and the table and base IDs under KEY_TABLE_ID
        // and KEY_BASE_ID.
        SharedPreferences prefs = getSharedPreferences("remote_config", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("BASE_URL_DATA_API", baseUrl);
        editor.putString("X_C_TOKEN_KEY_NAME", apiKey);
        editor.putString("X_C_TOKEN", apiToken);
        editor.putString("VERSION_UPDATE_NEW_DATA", versionUpdate);
        editor.putString("KEY_TABLE_ID", tableId);
        editor.putString("KEY_BASE_ID", baseId);
        editor.putString("CODE_TIP", codeCategory);
        editor.putString("CODE_CHARACTER", codeCharacter);
        editor.putString("CODE_PETS", codePets);
        editor.putString("CODE_BUNDLES", codeBundles);
        editor.putString("CODE_WEAPONS", codeWeapons);
        editor.putString("CODE_VEHICLES", codeVehicles);
        editor.putString("CODE_EMOTES", codeEmotes);
        editor.putString("CODE_PARACHUTE", codeParachute);
        editor.putString("CODE_SELECT_RANK", codeSelectRank);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // That is why the reads just below already see the new values.
        editor.apply();

        // Only four of the fifteen saved keys are read back and logged. The token is again printed
        // as ***.
        Log.d("RemoteConfig", "getBaseUrlDataApi: " + getSharedPreferences("remote_config", MODE_PRIVATE).getString("BASE_URL_DATA_API" , null));
        Log.d("RemoteConfig", "getXCTokenKeyName: " + getSharedPreferences("remote_config", MODE_PRIVATE).getString("X_C_TOKEN_KEY_NAME" , null));
        Log.d("RemoteConfig", "getXCToken: ***");
        Log.d("RemoteConfig", "getVersionUpdateNewData: " + getSharedPreferences("remote_config", MODE_PRIVATE).getString("VERSION_UPDATE_NEW_DATA" , null));
        Log.d("RemoteConfig", "getTableId: " + getSharedPreferences("remote_config", MODE_PRIVATE).getString("KEY_TABLE_ID" , null));

        // The bottom sheet object is created on every onCreate, but it is shown only in the
        // "bottom_sheet" case further down.
        DialogFragment sheet = new AppUpdateDialog();
        // This shared key config may be null, or may have no update key. In either case versionKey
        // stays null and the default key name is used in the next lookup.
        AppKeyConfig keyConfig = FacebookTokenCodec.remoteConfig;
        AppUpdateKey appUpdateKey;
        String versionKey;
        if (keyConfig != null && (appUpdateKey = keyConfig.getAppUpdateKey()) != null) {
            versionKey = appUpdateKey.getKeyVersionUpdate();
        } else {
            versionKey = null;
        }
        // A null or blank key from the key config falls back to "version_update". The app config
        // key at the next lookup falls back to "app_config" the same way.
        VersionUpdateModel latestData = (VersionUpdateModel) AdFeatureFlags.getConfig(this, versionKey == null || StringsKt.isBlank(versionKey) ? "version_update" : versionKey, VersionUpdateModel.class);
        // The key config is read a second time for the app config key. It follows the same null
        // chain, but through getOtherKey.
        AppKeyConfig keyConfig1 = FacebookTokenCodec.remoteConfig;
        OtherKey otherKey;
        String appConfigKey;
        if (keyConfig1 != null && (otherKey = keyConfig1.getOtherKey()) != null) {
            appConfigKey = otherKey.getKeyAppConfig();
        } else {
            appConfigKey = null;
        }
        // The result may be null. Each mode check below tests appConfig for null, so a missing app
        // config just means no prompt is shown.
        RemoteConfigAppAllModel appConfig = (RemoteConfigAppAllModel) AdFeatureFlags.getConfig(this, appConfigKey == null || StringsKt.isBlank(appConfigKey) ? "app_config" : appConfigKey, RemoteConfigAppAllModel.class);
        // UpdateState.updateType is only reassigned when version data exists. Otherwise it keeps whatever value it
        // already held.
        if (latestData != null) {
            UpdateState.updateType = UpdateState.checkUpdateType(this, latestData);
        }

        // Leaving this block skips the missing-view error after the update dialog is shown
        updatePrompt:
        if (UpdateState.promptPending) {
            // The flag is cleared before the mode is checked. If appConfig is missing or its mode
            // matches none of "activity", "dialog" and "bottom_sheet", nothing is shown and this
            // block still won't run again until UpdateState.promptPending is set again.
            UpdateState.promptPending = false;
            // The type is read after the optional reassignment above, so it reflects the latest
            // version data whenever that data exists.
            int type = UpdateState.updateType;
            // Only values 1 and 2 of UpdateState.updateType lead to a prompt. Any other value skips the prompt but
            // still leaves the flag cleared.
            if (type == 1 || type == 2) {
                // StringsKt.equals with ignoreCase false compares exactly and accepts null, so a
                // null mode or "Activity" in different case does not match and moves on to the
                // dialog check.
                boolean isActivity = StringsKt.equals(appConfig != null ? appConfig.getAppUpdateDiaglogOrActivity() : null, "activity", false);
                if (isActivity) {
                    Intent intent = new Intent(this, AppUpdateActivity.class);
                    startActivity(intent);
                } else {
                    boolean isDialog = StringsKt.equals(appConfig != null ? appConfig.getAppUpdateDiaglogOrActivity() : null, "dialog", false);
                    if (isDialog) {
                        // The layout is inflated with no parent. The root is later given to the
                        // AlertDialog builder as its whole content view.
                        View inflate = getLayoutInflater().inflate(R.layout.dialog_app_update, null, false);
                        // Nine views are checked in a set order, but only four of them are kept:
                        // cancel, submit, what's new and content. The rest only have to exist;
                        // their values are dropped.
                        int missingId = R.id.btn_cancel;
                        TextView btnCancel = (TextView) ViewFinder.findChildViewById(missingId, inflate);
                        if (btnCancel != null) {
                            missingId = R.id.btn_submit;
                            TextView btnSubmit = (TextView) ViewFinder.findChildViewById(missingId, inflate);
                            if (btnSubmit != null) {
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                missingId = R.id.img_chplay;
                                if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                    missingId = R.id.iv_logo;
                                    if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                        missingId = R.id.ivWhatNew;
                                        ImageView ivWhatNew = (ImageView) ViewFinder.findChildViewById(missingId, inflate);
                                        if (ivWhatNew != null) {
                                            missingId = R.id.tv_ama_chatbot;
                                            if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                                missingId = R.id.tv_content;
                                                TextView tvContent = (TextView) ViewFinder.findChildViewById(missingId, inflate);
                                                if (tvContent != null) {
                                                    missingId = R.id.tv_title;
                                                    if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                                        missingId = R.id.tvToUse;
                                                        if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                                            missingId = R.id.tvUpdate;
                                                            if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                                                // The binding groups the root and the four kept
                                                                // views. It is handed to the FunctionDispatcher that
                                                                // handles clicks on the what's-new image.
                                                                DialogAppUpdateBinding binding = new DialogAppUpdateBinding(root, btnCancel, btnSubmit, ivWhatNew, tvContent);
                                                                AlertDialog dialog = new AlertDialog.Builder(this)
                                                                        .setView(root)
                                                                        .create();
                                                                // A 24 dp radius is converted to pixels using the
                                                                // system display metrics, not the activity's. At a
                                                                // density of 2.0, this gives 48 pixels.
                                                                float radiusDp = 24f;
                                                                float radiusPx = TypedValue.applyDimension(
                                                                        TypedValue.COMPLEX_UNIT_DIP,
                                                                        radiusDp,
                                                                        Resources.getSystem().getDisplayMetrics()
                                                                );

                                                                // RoundRectShape takes eight values, an x and y
                                                                // radius for each of the four corners. Passing null
                                                                // for the inner rectangle and inner radii makes a
                                                                // filled shape, which is painted white below.
                                                                ShapeDrawable bgShape = new ShapeDrawable(
                                                                        new RoundRectShape(
                                                                                new float[]{
                                                                                        radiusPx, radiusPx,
                                                                                        radiusPx, radiusPx,
                                                                                        radiusPx, radiusPx,
                                                                                        radiusPx, radiusPx
                                                                                },
                                                                                null,
                                                                                null
                                                                        )
                                                                );
                                                                bgShape.getPaint().setColor(Color.WHITE);

                                                                // getWindow can return null, and in that case the
                                                                // dialog keeps its default background instead of the
                                                                // rounded white one.
                                                                if (dialog.getWindow() != null) {
                                                                    dialog.getWindow().setBackgroundDrawable(bgShape);
                                                                }
                                                                dialog.setCanceledOnTouchOutside(false);

                                                                // Submit and cancel share one listener class, told
                                                                // apart by the last argument: 0 for submit and 1 for
                                                                // cancel. Both listeners hold the dialog and this
                                                                // activity.
                                                                btnSubmit.setOnClickListener(new RewardDialogClickListener(dialog, this, 0));
                                                                btnCancel.setOnClickListener(new RewardDialogClickListener(dialog, this,1));
                                                                // When UpdateState.updateType is 2 the cancel button is hidden, so
                                                                // the only button left is submit. Touch outside is
                                                                // already disabled, but the back key is not blocked
                                                                // here.
                                                                if (UpdateState.updateType == 2) {
                                                                    btnCancel.setVisibility(View.GONE);
                                                                }
                                                                // The layout's own text is kept, and UpdateState.whatsNew is
                                                                // appended after it.
                                                                tvContent.setText(tvContent.getText() + UpdateState.whatsNew);
                                                                // The what's-new image opens its handler through the
                                                                // binding made above, using dispatcher variant 2.
                                                                AppGlobals.setOnClick(ivWhatNew, new FunctionDispatcher(binding, 2));
                                                                dialog.show();
                                                                // The dialog is stored only after it is shown, so
                                                                // onDestroy can find it open and set promptPending
                                                                // again.
                                                                updateDialog = dialog;
                                                                // This leaves the labeled block and skips the
                                                                // missing-view throw, which is reached only when
                                                                // some lookup returned null.
                                                                break updatePrompt;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // At this point missingId holds the ID of the first view that was not
                        // found, because each lookup sets missingId before it is checked.
                        String errorMessage = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                        throw new NullPointerException(errorMessage);
                    } else {
                        // "bottom_sheet" is the last mode tested. Any other text, or a null
                        // appConfig, shows no prompt at all, even for update types 1 and 2.
                        boolean isSheet = StringsKt.equals(appConfig != null ? appConfig.getAppUpdateDiaglogOrActivity() : null, "bottom_sheet", false);
                        if (isSheet) {
                            // The tag names this sheet in the support fragment manager, so it can
                            // be found there under that name.
                            sheet.show(getSupportFragmentManager(), "appUpdateBottomSheetDialog");
                        }
                    }
                }
            }
        }

        // The open counter and the RATE flag are kept in the private "data" preferences. Once RATE
        // is true, this whole block is skipped and the counter stops growing.
        SharedPreferences dataPrefs = getSharedPreferences("data", MODE_PRIVATE);
        boolean isRate = dataPrefs.getBoolean("RATE", false);
        int openApp = dataPrefs.getInt("OPEN_APP", 0);
        // GameLauncher.started is a static flag that this code sets, so in the same process later
        // home screens skip counting. The counter therefore goes up once per process, not once per
        // onCreate.
        if (!GameLauncher.started && !isRate) {
            GameLauncher.started = true;
            // The counter goes up before the check. For example, a stored 1 becomes 2, which is in
            // the list, so the dialog shows. Stored values of 2 and 3 become 3 and 4, so nothing
            // shows.
            int updateOpenTimes = openApp + 1;
            SharedPreferences.Editor dataEditor = dataPrefs.edit();
            dataEditor.putInt("OPEN_APP", updateOpenTimes);
            dataEditor.apply();

            // The dialog appears on the 2nd, 5th, 7th and 10th counted opens. After the 10th, it
            // does not appear again from this code, because no higher count is in the list.
            Integer[] openAppArr = {2, 5, 7, 10};
            boolean isShow = CollectionUtils.listOf(openAppArr).contains(updateOpenTimes);
            if (isShow) {
                // Any rate dialog still held is dismissed before a new one replaces it, so two
                // rate dialogs are never held at once.
                if (this.rateDialog != null) {
                    Dialog currentDialog = this.rateDialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                }
                this.rateDialog = null;
                // The event is logged before the dialog is built. Its position value is the fixed
                // text "HomeActivity".
                Bundle bundle = new Bundle();
                bundle.putString("position", "HomeActivity");
                AnalyticsLogger.logEvent(this, "rate_show", bundle);
                Log.d("EventRecorder", "rate_show: " + bundle);
                RateDialog newRateDialog = new RateDialog(this);
                this.rateDialog = newRateDialog;
                // The callback is set before show, so it is in place for any action the dialog
                // reports.
                newRateDialog.callback = new CallbackAdapter(this, 6);
                newRateDialog.show();

                // The dismiss listener is set after show, and it is given this activity through
                // PreferencesDismissListener variant 1.
                Dialog shownDialog = this.rateDialog;
                if (shownDialog != null) {
                    shownDialog.setOnDismissListener(new PreferencesDismissListener(this, 1));
                }
            }
        }

        // This event is logged on every onCreate, whether or not a prompt or the rate dialog was
        // shown.
        AnalyticsLogger.logEventWithoutParams(this, "home_view");
        Log.d("EventRecorder", "home_view");
    }

    @Override
    public final void onDestroy() {
        // The rate dialog is closed before the activity goes away, so its window is not left
        // attached to a destroyed activity.
        Dialog currentDialog = this.rateDialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        this.rateDialog = null;
        // An update prompt still open is closed with its window and offered again by the next
        // home screen.
        AlertDialog shownUpdate = this.updateDialog;
        // Only the dialog form of the update prompt is re-armed here. A prompt shown as an
        // activity or a bottom sheet does not set promptPending again.
        if (shownUpdate != null && shownUpdate.isShowing()) {
            shownUpdate.dismiss();
            UpdateState.promptPending = true;
        }
        super.onDestroy();
    }


    @Override
    public final void setupData() {
        // Each handler is one RewardHubClickHandler with a variant number: 0 for settings, 1 for
        // the character item, 2 for the banner and 3 for list items.
        AppGlobals.setOnClick(((ActivityRewardHubBinding) getBinding()).icSetting, new RewardHubClickHandler(this, 0));
        AppGlobals.setOnClick(((ActivityRewardHubBinding) getBinding()).itemCharacter, new RewardHubClickHandler(this, 1));
        ItemDiffCallback config = RewardAdapter.CARD_DIFF_CALLBACK;
        // The adapter uses the card diff callback, so submitList works out the changes between
        // lists instead of reloading everything.
        rewardAdapter = new RewardAdapter(config);
        ((ActivityRewardHubBinding) getBinding()).rcvHome.setAdapter(rewardAdapter);
        ListAdapter listAdapter = rewardAdapter;

        if (listAdapter != null) {
            // Eight cards are submitted in a fixed order. Each card pairs a drawable, a string
            // resource and a RewardCategory, and the order here is the order shown in the list.
            listAdapter.submitList(CollectionUtils.listOf(
                    new RewardCard(R.drawable.activity_reward_hub_img_pet,getString(R.string.all_basic_pet), RewardCategory.PET),
                    new RewardCard(R.drawable.activity_reward_hub_img_bundles,getString(R.string.all_basic_bundles), RewardCategory.BUNDLES),
                    new RewardCard(R.drawable.activity_reward_hub_img_weapons,getString(R.string.all_basic_weapons), RewardCategory.WEAPONS),
                    new RewardCard(R.drawable.activity_reward_hub_img_vehicles,getString(R.string.all_basic_vehicles), RewardCategory.VEHICLES),
                    new RewardCard(R.drawable.activity_reward_hub_img_emotes,getString(R.string.all_basic_emotes), RewardCategory.EMOTES),
                    new RewardCard(R.drawable.activity_reward_hub_img_calculator,getString(R.string.converter_calculator), RewardCategory.CALCULATOR),
                    new RewardCard(R.drawable.activity_reward_hub_img_parachute,getString(R.string.all_basic_parachute), RewardCategory.PARACHUTE),
                    new RewardCard(R.drawable.activity_reward_hub_img_tick_trick,getString(R.string.all_basic_tips_tricks), RewardCategory.TIPS_TRICKS)
            ));
        }

        RewardAdapter adapter = rewardAdapter;
        if (adapter != null) {
            // The item click handler is attached after the list has been submitted, on the same
            // adapter instance that rcvHome displays.
            adapter.onItemClick = new RewardHubClickHandler(this, 3);
        }

        AppGlobals.setOnClick(((ActivityRewardHubBinding) getBinding()).ctBanner, new RewardHubClickHandler(this, 2));
    }

    /**
     * Inflates the screen layout and looks up seventeen views in a fixed order. If any lookup
     * fails, it throws a NullPointerException naming the first missing view.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_reward_hub, null, false);
        // missingId is updated before each lookup so that the error at the end names the first
        // missing view.
        int missingId = R.id.clAds;
        // clAds, ctToolbar, imgBanner1, ivGo, ivItem, ivItemEnd, tvItem and tvToolbarName only
        // have to exist. They are not passed to the binding.
        if (ViewFinder.findChildViewById(missingId, inflate) != null) {
            missingId = R.id.ctBanner;
            ConstraintLayout ctBanner = (ConstraintLayout) ViewFinder.findChildViewById(missingId, inflate);
            if (ctBanner != null) {
                missingId = R.id.ctToolbar;
                if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                    missingId = R.id.frBannerCollapse;
                    FrameLayout frBannerCollapse = (FrameLayout) ViewFinder.findChildViewById(missingId, inflate);
                    if (frBannerCollapse != null) {
                        missingId = R.id.frNativeAds;
                        NativeCollapseContainer frNativeAds = (NativeCollapseContainer) ViewFinder.findChildViewById(missingId, inflate);
                        if (frNativeAds != null) {
                            missingId = R.id.frameBannerAds;
                            FrameLayout frameBannerAds = (FrameLayout) ViewFinder.findChildViewById(missingId, inflate);
                            if (frameBannerAds != null) {
                                missingId = R.id.frameNativeAds;
                                FrameLayout frameNativeAds = (FrameLayout) ViewFinder.findChildViewById(missingId, inflate);
                                if (frameNativeAds != null) {
                                    missingId = R.id.icSetting;
                                    AppCompatImageView icSetting = (AppCompatImageView) ViewFinder.findChildViewById(missingId, inflate);
                                    if (icSetting != null) {
                                        missingId = R.id.imgBanner1;
                                        if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                            missingId = R.id.itemCharacter;
                                            ConstraintLayout itemCharacter = (ConstraintLayout) ViewFinder.findChildViewById(missingId, inflate);
                                            if (itemCharacter != null) {
                                                missingId = R.id.ivGo;
                                                if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                                    missingId = R.id.ivItem;
                                                    if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                                        missingId = R.id.ivItemEnd;
                                                        if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                                            // The root is cast to ConstraintLayout, so if the
                                                            // layout's root were any other view type, this line
                                                            // would throw a ClassCastException.
                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                            missingId = R.id.rcvHome;
                                                            RecyclerView rcvHome = (RecyclerView) ViewFinder.findChildViewById(missingId, inflate);
                                                            if (rcvHome != null) {
                                                                missingId = R.id.tvItem;
                                                                if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                                                    missingId = R.id.tvToolbarName;
                                                                    if (ViewFinder.findChildViewById(missingId, inflate) != null) {
                                                                        missingId = R.id.viewBgBanner;
                                                                        View viewBgBanner = ViewFinder.findChildViewById(missingId, inflate);
                                                                        if (viewBgBanner != null) {
                                                                            // The binding gets the root and nine child views.
                                                                            // These are the fields setupListeners and setupData
                                                                            // use for ads, clicks and the list.
                                                                            return new ActivityRewardHubBinding(root, ctBanner, frBannerCollapse, frNativeAds, frameBannerAds, frameNativeAds, icSetting, itemCharacter, rcvHome, viewBgBanner);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when some lookup returned null, and missingId still holds the ID of
        // the view that was not found.
        String errorMessage = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(errorMessage);
    }
}
