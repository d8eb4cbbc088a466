/*
 * Handles clicks on an AlertDialog shown from RewardHubActivity, and every kind dismisses the
 * dialog first. Kind 0 then opens the store page, logs update_ok and clears
 * AppOpenResumeManager.enabled, while any other kind logs update_cancel.
 */
package app.update.ui;

import android.app.AlertDialog;
import android.view.View;

import analytics.AnalyticsLogger;
import app.appopen.AppOpenResumeManager;
import app.locale.StorePage;

import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;

public final class RewardDialogClickListener implements View.OnClickListener {

    public RewardDialogClickListener(AlertDialog alertDialog, RewardHubActivity rewardHubActivity, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
        this.activity = rewardHubActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                RewardHubActivity rewardHubActivity = this.activity;
                // Only kind 0 opens the store page and clears the app-open flag.
                StorePage.open(rewardHubActivity);
                AnalyticsLogger.logEvent(rewardHubActivity, "update_ok");
                AppOpenResumeManager.enabled = false;

                break;
            default:
                // Any kind other than 0, including negative values, takes this cancel path.
                this.dialog.dismiss();
                AnalyticsLogger.logEvent(this.activity, "update_cancel");

        }
    }

    public final AlertDialog dialog;
    public final int kind;
    public final RewardHubActivity activity;

}
