/*
 * Dismiss callback whose kind picks the reaction. Kind 0 hides the settings rate banner when the
 * RATE flag in the private "data" preferences is true. Kind 1 clears the reward hub's stored
 * dialog. Any other kind forwards the target and dialog to an external handler.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.cyvetra.skintool.diamondtips.pages.preferences.PreferencesActivity;
import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;
import com.vungle.ads.internal.presenter.g_2;

import kotlin.jvm.internal.Intrinsics;

import binding.PreferencesBinding;

public final class PreferencesDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;

    public final Object target;

    public PreferencesDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PreferencesActivity preferencesActivity = (PreferencesActivity) obj;
                Intrinsics.checkNotNull(preferencesActivity, "context");
                // The flag is read at dismissal time, so a rating recorded while the dialog was
                // open hides the banner at once. A missing flag reads as false and leaves the
                // banner shown.
                if (preferencesActivity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("RATE", false)) {
                    PreferencesBinding binding = (PreferencesBinding) preferencesActivity.getViewBinding();
                    binding.rateBanner.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                ((RewardHubActivity) obj).rateDialog = null;
                return;
            default:
                g_2.b((g_2) obj, dialog);
                return;
        }
    }
}
