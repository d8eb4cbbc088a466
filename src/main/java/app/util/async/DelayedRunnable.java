package app.util.async;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.login.LoadingAdDialog;

import app.ads2.InterstitialPreloader;
import app.appopen.AppOpenResumeManager;
import interstitial2.SimpleInterstitial;

/**
 * Delayed steps of the full-screen ad flows, picked by kind: 3 shows the SimpleInterstitial's ad
 * (moving on first when the next screen opens before the ad), 4 dismisses its loading dialog, 13
 * dismisses the preloaded-interstitial dialog, 21 dismisses the app-open dialog; 1 (a second after
 * a settings row action) does nothing.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final SimpleInterstitial owner;
    public final Context context;

    public DelayedRunnable(int kind) {
        this(kind, null, null);
    }

    public DelayedRunnable(int kind, SimpleInterstitial owner, Context context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                return;
            case 3:
                if (owner.showNextActivityBeforeAd && owner.listener != null) {
                    owner.listener.onNextAction();
                }
                if (owner.interstitialAd != null && context instanceof Activity) {
                    owner.interstitialAd.show((Activity) context);
                }
                return;
            case 4:
                dismiss(owner.dialog);
                return;
            case 13:
                dismiss(InterstitialPreloader.instance.loadingDialog);
                InterstitialPreloader.instance.loadingDialog = null;
                return;
            default:
                AppOpenResumeManager.dismissLoadingDialog();
        }
    }

    private static void dismiss(Object dialog) {
        try {
            if (dialog instanceof LoadingAdDialog && ((LoadingAdDialog) dialog).isShowing()) {
                ((LoadingAdDialog) dialog).dismiss();
            }
        } catch (Exception e) {
            Log.v("DelayedRunnable", "dismiss failed: " + e);
        }
    }
}
