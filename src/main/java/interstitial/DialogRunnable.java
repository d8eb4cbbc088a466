/*
 * Performs the show and dismiss steps of the loading dialogs on the UI thread.
 * InterstitialManager.showInterstitial runs kind 1 through runOnUiThread and posts kind 0 on the
 * main looper two seconds later, so the same pair of actions opens and later closes
 * InterstitialManager.dialog. Each dismiss path reads the static dialog field again at every check
 * and clears it at the end, so the next show starts from null.
 */
package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.facebook.login.LoadingAdDialog;

/**
 * One runnable for four dialog actions chosen by kind. Kind 0 dismisses and clears
 * InterstitialManager.dialog, 1 creates and shows it, 2 creates and shows loadingDialog of
 * ads.interstitial.InterstitialManager, and any other value dismisses and clears loadingDialog.
 */
public final class DialogRunnable implements Runnable {
    /**
     * Selects the action in run: 0, 1, 2, or any other value for the loadingDialog dismiss.
     */
    public final int kind;
    /**
     * Context for new dialogs, and the activity whose destroyed state is checked before
     * dismissing.
     */
    public final Activity activity;

    public DialogRunnable(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                try {
                    Dialog dialog = InterstitialManager.dialog;
                    if (dialog != null && dialog.getWindow() != null) {
                        Dialog current = InterstitialManager.dialog;
                        if (current != null) {
                            Window window = current.getWindow();
                            if (window != null) {
                                View decorView = window.getDecorView();
                                // Dismissing is skipped when the decor view is detached or the
                                // activity is destroyed, cases where Android's dismiss can throw
                                // IllegalArgumentException for a view not attached to the window
                                // manager.
                                if (decorView != null && decorView.isAttachedToWindow() && !activity.isDestroyed()) {
                                    Dialog shown = InterstitialManager.dialog;
                                    if (shown != null && shown.isShowing()) {
                                        Dialog toDismiss = InterstitialManager.dialog;
                                        if (toDismiss != null) {
                                            toDismiss.dismiss();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Cleared even when nothing was dismissed, for example when the activity was
                    // already destroyed.
                    InterstitialManager.dialog = null;
                    return;
                } catch (IllegalArgumentException e) {
                    // If dismiss throws, this return skips the clear above, so the field keeps
                    // that dialog.
                    e.printStackTrace();
                    return;
                }
            case 1:
                (InterstitialManager.dialog = new LoadingAdDialog(activity)).show();
                return;
            case 2:
                (ads.interstitial.InterstitialManager.loadingDialog = new LoadingAdDialog(activity)).show();
                return;
            default:
                try {
                    Dialog dialog = ads.interstitial.InterstitialManager.loadingDialog;
                    Dialog current;
                    Window window;
                    View decorView;
                    // Short-circuit evaluation makes attached false as soon as any link from
                    // dialog to decor view is null, without throwing.
                    boolean attached = dialog != null && dialog.getWindow() != null
                            && (current = ads.interstitial.InterstitialManager.loadingDialog) != null
                            && (window = current.getWindow()) != null
                            && (decorView = window.getDecorView()) != null
                            && decorView.isAttachedToWindow();
                    Dialog shown = ads.interstitial.InterstitialManager.loadingDialog;
                    boolean showing = shown != null && shown.isShowing();
                    // Same conditions as case 0, evaluated up front for the loadingDialog
                    // dialog.
                    if (attached && !activity.isDestroyed() && showing) {
                        Dialog toDismiss = ads.interstitial.InterstitialManager.loadingDialog;
                        if (toDismiss != null) {
                            toDismiss.dismiss();
                        }
                    }
                    // Cleared whether or not dismiss ran, as in case 0.
                    ads.interstitial.InterstitialManager.loadingDialog = null;
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
