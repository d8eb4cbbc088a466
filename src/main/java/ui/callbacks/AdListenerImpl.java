/*
 * Routes ad callbacks to a screen chosen by variant. Variants 0 and 1 treat the activity as a
 * WelcomeBackActivity and make its continue view visible on each of the four callbacks. Any other
 * variant treats it as a NativeFullActivity: a failed load, a skipped load or a skipped show opens
 * the next screen and finishes this one, while an impression only reveals the close button. The
 * constructor checks nothing, so a wrong activity type surfaces as a ClassCastException when the
 * first callback arrives.
 */
package ui.callbacks;

import com.obvero.ui.ads.NativeFullActivity;
import com.obvero.ui.welcomeback.WelcomeBackActivity;
import com.google.android.gms.ads.LoadAdError;
import android.view.View;

import databinding.ActivityNativeFullBinding;
import databinding.WelcomeBackBinding;

import app.ads.callback.AdCallbacks;

import ui.base.BaseActivity;

public final class AdListenerImpl implements AdCallbacks {
    /**
     * 0 and 1 behave identically in every callback.
     */
    public final int variant;
    /**
     * Must be a WelcomeBackActivity for variants 0 and 1 and a NativeFullActivity for any other
     * value, or the first callback throws.
     */
    public final BaseActivity activity;

    public AdListenerImpl(BaseActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * A failed load is handled exactly like a successful one: the
     * continue view is shown, or the next screen opens.
     */
    @Override // app.ads.callback.AdCallbacks
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch(variant) {
            case 0:
                ((WelcomeBackBinding) ((WelcomeBackActivity) activity).getBinding()).tvContinue.setVisibility(View.VISIBLE); return;
            case 1:
                ((WelcomeBackBinding) ((WelcomeBackActivity) activity).getBinding()).tvContinue.setVisibility(View.VISIBLE); return;
            default:
                ((NativeFullActivity) activity).openNextAndFinish();
                return;
        }
    }

    @Override // app.ads.callback.AdCallbacks
    public final void onLoadSkipped() {
        switch(variant) {
            case 0:
                ((WelcomeBackBinding) ((WelcomeBackActivity) activity).getBinding()).tvContinue.setVisibility(View.VISIBLE); return;
            case 1:
                ((WelcomeBackBinding) ((WelcomeBackActivity) activity).getBinding()).tvContinue.setVisibility(View.VISIBLE); return;
            default:
                ((NativeFullActivity) activity).openNextAndFinish();
                return;
        }
    }

    @Override // app.ads.callback.AdCallbacks
    public final void onShowSkipped() {
        switch(variant) {
            case 0:
                ((WelcomeBackBinding) ((WelcomeBackActivity) activity).getBinding()).tvContinue.setVisibility(View.VISIBLE); return;
            case 1:
                ((WelcomeBackBinding) ((WelcomeBackActivity) activity).getBinding()).tvContinue.setVisibility(View.VISIBLE); return;
            default:
                ((NativeFullActivity) activity).openNextAndFinish();
                return;
        }
    }

    @Override // app.ads.callback.AdCallbacks
    public final void onAdImpression() {
        switch(variant) {
            case 0:
                ((WelcomeBackBinding) ((WelcomeBackActivity) activity).getBinding()).tvContinue.setVisibility(View.VISIBLE); return;
            case 1:
                ((WelcomeBackBinding) ((WelcomeBackActivity) activity).getBinding()).tvContinue.setVisibility(View.VISIBLE); return;
            default:
                ((ActivityNativeFullBinding) ((NativeFullActivity) activity).getBinding()).btnClose.setVisibility(View.VISIBLE); return;
        } }
}
