/*
 * Serves as one click listener for several unrelated views: kind picks the branch, and target is
 * cast to the type that branch needs. The branches retry from a no-internet screen, pass a native
 * ad and the view to MaxNativeAdView.b, cancel a dialog, clear a text field or toggle its password
 * mask, and move a welcome-back screen forward through an app-open or interstitial ad. A target of
 * the wrong type for its kind throws ClassCastException on the first click.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.splash.SplashDispatchCallback;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.obvero.ui.no_internet.NoInternetActivity;
import com.obvero.ui.splash.SplashActivity;
import com.obvero.ui.welcomeback.WelcomeBackActivity;
import com.facebook.internal.q0_2;
import com.google.android.material.textfield.c_2;
import com.google.android.material.textfield.j;
import com.google.android.material.textfield.v_2;

import app.ads.AdHelper;

import app.facebook.util.FacebookTokenCodec;

import ui.callbacks.WelcomeBackDismissListener;

import network.NetworkUtils;

import app.ads.listener.FullScreenAdListener;

import app.ads.remoteconfig.RemoteConfigAdInterModel;

import interstitial2.SimpleInterstitial;

import app.remoteconfig.AppKeyConfig;
import app.remoteconfig.WelcomeBackKey;

import app.remoteconfig2.RemoteConfigScreenWelcomebackModel;

import kotlin.jvm.internal.Intrinsics;

import app.appopen.AppOpenResumeManager;

import kotlin.text.StringsKt;

import adstate.LoadState;

import app.ads.config.AdSetting;
import adconfig.FullScreenAdType;

/**
 * Click listener whose action on target is chosen by kind.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
    /**
     * Kinds 0 to 5 have their own branches; any other value treats target as a
     * WelcomeBackActivity.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentKind = kind;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                NoInternetActivity noInternetActivity = (NoInternetActivity) obj;
                int i = NoInternetActivity.DEFAULT_FLAG;
                // With a connection the app restarts at the splash screen, and without one the
                // Wi-Fi settings screen opens. In both cases finishAffinity then closes this
                // activity and those below it in the task, so Back does not return to the
                // no-internet screen.
                if (NetworkUtils.isNetworkAvailable(noInternetActivity)) {
                    noInternetActivity.startActivity(new Intent(noInternetActivity, SplashActivity.class));
                } else {
                    noInternetActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                noInternetActivity.finishAffinity();
                return;
            case 1:
                MaxNativeAdView.b((MaxNativeAd) obj, view);
                return;
            case 2:
                q0_2 dialog = (q0_2) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                return;
            case 3:
                c_2 clearTextDelegate = (c_2) obj;
                // If field i holds no EditText nothing happens, not even p(). A null Editable
                // skips the clear but still runs p().
                EditText editText = clearTextDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.p();
                    return;
                }
                return;
            case 4:
                ((j) obj).t();
                return;
            case 5:
                v_2 passwordToggleDelegate = (v_2) obj;
                TextView editText2 = passwordToggleDelegate.f;
                if (editText2 != null) {
                    // The cursor end is saved first so it can be put back after the transformation
                    // swap. getSelectionEnd returns -1 when there is no selection, and that case
                    // skips setSelection.
                    int selectionEnd = editText2.getSelectionEnd();
                    TextView editText3 = passwordToggleDelegate.f;
                    // An existing password transformation is removed to show the text; any other
                    // state, including no transformation, gets the password mask.
                    if (editText3 != null && (editText3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.f.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.p();
                    return;
                }
                return;
            default:
                WelcomeBackActivity welcomeBackActivity = (WelcomeBackActivity) obj;
                RemoteConfigScreenWelcomebackModel remoteConfigScreenWelcomebackModel = welcomeBackActivity.screenConfig;
                // A null screen config counts as not OPEN and falls through to the interstitial
                // paths.
                if ((remoteConfigScreenWelcomebackModel != null ? remoteConfigScreenWelcomebackModel.getAdWcbFullscreenType() : null) == FullScreenAdType.OPEN) {
                    AppOpenResumeManager.showAd(welcomeBackActivity, new SplashDispatchCallback(welcomeBackActivity, 1));
                } else {
                    RemoteConfigAdInterModel remoteConfigAdInterModel = welcomeBackActivity.interstitialModel;
                    AdSetting schedule = remoteConfigAdInterModel != null ? remoteConfigAdInterModel.getPreload() : null;
                    // Only an explicit TRUE for preload use takes the AdHelper path; null or FALSE
                    // falls through to the SimpleInterstitial held by the activity.
                    if (Intrinsics.areEqual(schedule != null ? schedule.getIsUse() : null, Boolean.TRUE)) {
                        WelcomeBackDismissListener welcomeBackDismissListener = new WelcomeBackDismissListener(welcomeBackActivity);
                        // The model field is read again here, and if it is null the activity's
                        // openFullAdThenFinish runs with false.
                        RemoteConfigAdInterModel remoteConfigAdInterModel2 = welcomeBackActivity.interstitialModel;
                        if (remoteConfigAdInterModel2 == null) {
                            welcomeBackActivity.openFullAdThenFinish(false);
                        } else {
                            int i2 = AdHelper.DEFAULT_CODE;
                            AppKeyConfig remoteConfig = FacebookTokenCodec.remoteConfig;
                            WelcomeBackKey welcomeBackKey = remoteConfig != null ? remoteConfig.getWelcomebackKey() : null;
                            // A null or blank remote key falls back to ad_inter_welcomeback.
                            String interKey = welcomeBackKey != null ? welcomeBackKey.getKeyAdInterWelcomeBack() : null;
                            AdHelper.showInterstitial(welcomeBackActivity, interKey == null || StringsKt.isBlank(interKey) ? "ad_inter_welcomeback" : interKey, remoteConfigAdInterModel2, null, welcomeBackDismissListener);
                        }
                    } else {
                        SimpleInterstitial simpleInterstitial = welcomeBackActivity.interAd;
                        // With no interstitial object there is nothing to show, so the screen
                        // simply closes.
                        if (simpleInterstitial == null) {
                            welcomeBackActivity.finish();
                        } else if (simpleInterstitial.interstitialAd != null) {
                            simpleInterstitial.showInter(welcomeBackActivity);
                        } else if (simpleInterstitial.loadState == LoadState.LOADING) {
                            simpleInterstitial.showWhenLoaded = true;
                            simpleInterstitial.loadInter(welcomeBackActivity);
                        } else {
                            FullScreenAdListener adListener2 = simpleInterstitial.listener;
                            if (adListener2 != null) {
                                // Neither loaded nor loading: the listener's onNextAction runs so
                                // the flow can continue without an ad.
                                adListener2.onNextAction();
                            }
                        }
                    }
                }
                break;
        }
    }
}
