package app.settings;

import android.content.DialogInterface;

import com.cyvetra.skintool.diamondtips.pages.preferences.PreferencesActivity;
import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;
import com.vungle.ads.internal.presenter.g_2;

import kotlin.jvm.internal.Intrinsics;

import binding.PreferencesBinding;

public final class PreferencesDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;

    public final Object target;

    public PreferencesDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface d) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PreferencesActivity preferencesActivity = (PreferencesActivity) obj;
                int i2 = PreferencesActivity.DEFAULT_MODE;
                Intrinsics.checkNotNull(preferencesActivity, "context");
                if (preferencesActivity.getSharedPreferences("data", 0).getBoolean("RATE", false)) {
                    PreferencesBinding binding = (PreferencesBinding) preferencesActivity.getViewBinding();
                    binding.rateBanner.setVisibility(8);
                    return;
                }
                return;
            case 1:
                ((RewardHubActivity) obj).rateDialog = null;
                return;
            default:
                g_2.b((g_2) obj, d);
                return;
        }
    }
}
