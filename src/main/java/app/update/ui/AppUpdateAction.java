package app.update.ui;

import android.view.View;

import androidx.datastore.preferences.protobuf.UpdateState;

import analytics.AnalyticsLogger;
import app.appopen.AppOpenResumeManager;
import app.locale.StorePage;
import app.update.databinding.ActivityAppUpdateBinding;

import com.obvero.ui.update.AppUpdateActivity;
import com.cyvetra.skintool.diamondtips.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Click handler picked by kind: 0 opens the store page, clears the app-open flag and logs update_ok;
 * 1 finishes the activity; any other value toggles the what's new panel.
 */
public final class AppUpdateAction implements Function1 {
    public AppUpdateAction(AppUpdateActivity appUpdateActivity, int kind) {
        this.kind = kind;
        this.activity = appUpdateActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        AppUpdateActivity appUpdateActivity = this.activity;
        switch (this.kind) {
            case 0:
                StorePage.open(appUpdateActivity);
                // The flag is a static field, so it stays false after this activity is gone unless
                // something else sets it again.
                AppOpenResumeManager.enabled = false;
                AnalyticsLogger.logEvent(appUpdateActivity, "update_ok");
                return Unit.INSTANCE;
            case 1:
                appUpdateActivity.finish();
                return Unit.INSTANCE;
            default:
                // Toggles the "what's new" text and appends the notes once.
                if (UpdateState.whatsNew.length() > 0) {
                    // An INVISIBLE panel counts as hidden and is shown.
                    if (((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).whatsNewText.getVisibility() == View.VISIBLE) {
                        ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).whatsNewText.setVisibility(View.GONE);
                        ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).whatsNewIcon.setBackgroundResource(R.drawable.ic_whatsnew);
                    } else {
                        ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).whatsNewText.setVisibility(View.VISIBLE);
                        ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).whatsNewIcon.setBackgroundResource(R.drawable.ic_whatnew_dismiss);
                        String currentText = ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).whatsNewText.getText().toString();
                        // Without this check every reopening of the panel would append UpdateState.whatsNew
                        // again.
                        if (!currentText.contains(UpdateState.whatsNew)) {
                            ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).whatsNewText.setText(((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).whatsNewText.getText() + UpdateState.whatsNew);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public final AppUpdateActivity activity;

    public final int kind;
}
