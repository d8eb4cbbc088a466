/*
 * Decides whether to show a full-screen native ad before moving on to the screen the caller asked
 * for. setupViews reads the forwarded Intent and an interstitial config key from the launching
 * intent. It follows that config's native-after key to a native ad config, and returns early
 * through openNextAndFinish when any link in that chain is null or blank. Otherwise it hides the
 * close button and loads the ad into frAd through a NativeAdManager built from adModel. nextIntent
 * and adModel are shared fields written in setupViews, so openNextAndFinish and getNativeAdManager
 * depend on setupViews running first.
 */
package com.obvero.ui.ads;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.obvero.a1_common_utils.model_remote_config.ads.RemoteConfigAdNativeModel;

import app.ads.remoteconfig.RemoteConfigAdInterModel;

import ui.callbacks.AdListenerImpl;

import ui.base.BaseActivity;
import ui.base.DefaultViewModel;

import clicks.ClickBinder;

import flags.AdFeatureFlags;

import databinding.ActivityNativeFullBinding;

import app.callbacks.FunctionDispatcher;

import ads.nativead.NativeAdManager;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBinding;

public final class NativeFullActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    private static final String TAG = "NativeFullActivity_TAG";
    /**
     * Stays null until setupViews finds a native config; getNativeAdManager builds nothing while
     * it is null.
     */
    public RemoteConfigAdNativeModel adModel;

    /**
     * Null when the caller passed no KEY_NEXT_INTENT extra, in which case openNextAndFinish only
     * closes this screen.
     */
    public Intent nextIntent;

    public NativeFullActivity() {
        super(0);
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityNativeFullBinding.inflate(getLayoutInflater(), null);
    }

    @Override
    public final void setupViews() {
        Intent intent = getIntent();
        Parcelable parcelable;
        // The typed getParcelable overload exists from API 33 on
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle extras = intent.getExtras();
            parcelable = extras != null ? extras.getParcelable("KEY_NEXT_INTENT", Intent.class) : null;
        } else {
            parcelable = intent.getParcelableExtra("KEY_NEXT_INTENT");
        }
        nextIntent = (Intent) parcelable;
        String stringExtra = getIntent().getStringExtra("KEY_INTER");
        // A missing KEY_INTER extra becomes an empty-string key, so the lookup still runs rather
        // than being skipped.
        RemoteConfigAdInterModel adInterModel = (RemoteConfigAdInterModel) AdFeatureFlags.getConfig(this, stringExtra == null ? "" : stringExtra, RemoteConfigAdInterModel.class);
        String keyAdConfig = null;
        if (adInterModel != null) {
            keyAdConfig = adInterModel.getNativeAfter();
        }
        // A null config or a null or whitespace-only nativeAfter (for example "  ") skips the ad
        // entirely and goes straight on.
        if (keyAdConfig == null || StringsKt.isBlank(keyAdConfig)) {
            openNextAndFinish();
            return;
        }
        // adInterModel cannot be null here, because keyAdConfig is only non-null when adInterModel
        // was non-null.
        adModel = (RemoteConfigAdNativeModel) AdFeatureFlags.getConfig(this, adInterModel.getNativeAfter(), RemoteConfigAdNativeModel.class);
        if (adModel == null) {
            openNextAndFinish();
            return;
        }
        ((ActivityNativeFullBinding) getBinding()).btnClose.setVisibility(View.GONE);
        // adModel was checked just above, so the null branch of getNativeAdManager is not taken on
        // this path.
        NativeAdManager nativeAdManager = getNativeAdManager();
        if (nativeAdManager != null) {
            nativeAdManager.loadNativeAd(this, ((ActivityNativeFullBinding) getBinding()).frAd, true);
        }
    }

    /**
     * The forwarded intent is started before finish so the caller's next screen appears; with no
     * intent the screen simply closes.
     */
    public final void openNextAndFinish() {
        if (nextIntent != null) {
            startActivity(nextIntent);
        }
        finish();
    }

    @Override
    public final ViewModel createViewModel() {
        return new DefaultViewModel();
    }

    @Override
    public final void setupListeners() {
        // The close button's click goes through ClickBinder to a FunctionDispatcher holding this
        // activity.
        ClickBinder.bind(((ActivityNativeFullBinding) getBinding()).btnClose, new FunctionDispatcher(this, 9));
    }

    private NativeAdManager getNativeAdManager() {
        RemoteConfigAdNativeModel model = adModel;
        if (model != null) {
            Log.v(TAG, "...init ads manager id");
            // Null ad id or name become empty strings, so the manager never receives null for
            // either.
            NativeAdManager manager = new NativeAdManager(model.getAdId() != null ? model.getAdId() : "", model.getAdName() != null ? model.getAdName() : "");
            // Showing defaults to true: only an explicit false from the config turns it off.
            boolean isShow = model.getIsShow() == null || model.getIsShow();
            String adLayoutFile = model.getAdLayoutFile() != null ? model.getAdLayoutFile() : "";
            AdListenerImpl adListener = new AdListenerImpl(this, 2);
            // Background and border colours are passed through as they are, possibly null, unlike
            // the FAN fields below.
            manager.configure(isShow, adLayoutFile, model.getBgColor(), model.getBorderColor(), adListener, null);
            // Both FAN flags default to false when absent, the opposite default from isShow.
            boolean isChangeClickWhenFan = model.getIsChangeButtonClickOnlyWhenFan() != null && model.getIsChangeButtonClickOnlyWhenFan();
            boolean isChangeDisableClickAllWhenFan = model.getIsChangeDisableClickAllWhenFan() != null && model.getIsChangeDisableClickAllWhenFan();
            // Each null FAN style string is replaced by an empty string before configureStyle.
            String adLayoutFan = model.getAdLayoutFan() != null ? model.getAdLayoutFan() : "";
            String bgColorFan = model.getBgColorFan() != null ? model.getBgColorFan() : "";
            String borderColorFan = model.getBorderColorFan() != null ? model.getBorderColorFan() : "";
            String buttonColorFan = model.getButtonColorFan() != null ? model.getButtonColorFan() : "";
            manager.configureStyle(isChangeClickWhenFan,isChangeDisableClickAllWhenFan, adLayoutFan, bgColorFan, borderColorFan,buttonColorFan);
            return manager;
        }
        return null;
    }
}
