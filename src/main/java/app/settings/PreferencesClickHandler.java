/*
 * Handles clicks on the settings screen. The kind picks one action, which logs an analytics event
 * plus a matching debug line, performs the action on the held activity and then calls
 * postDelayedAction. The default kind only finishes the activity, without logging or the delayed
 * action.
 */
package app.settings;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.obvero.ui.language.LanguageSettingActivity;
import com.cyvetra.skintool.diamondtips.R;
import com.cyvetra.skintool.diamondtips.pages.preferences.PreferencesActivity;

import kotlin.jvm.functions.Function1;

import analytics.AnalyticsLogger;
import feedback.FeedbackDialog;
import rating.RateDialog;
import handlers.SettingsRateCallback;

public final class PreferencesClickHandler implements Function1 {
    /**
     * 0 opens the language screen, 1 shares, 2 shows the rate dialog, 3 opens the privacy policy
     * and 4 shows feedback. Any other value finishes the activity.
     */
    public final int kind;
    public final PreferencesActivity activity;

    public PreferencesClickHandler(PreferencesActivity preferencesActivity, int kind) {
        this.kind = kind;
        this.activity = preferencesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PreferencesActivity preferencesActivity = this.activity;
        switch (this.kind) {
            case 0:
                AnalyticsLogger.logEvent(preferencesActivity, "setting_language_click");
                Log.d("EventRecorder", "setting_language_click");
                preferencesActivity.startActivity(new Intent(preferencesActivity, LanguageSettingActivity.class));
                preferencesActivity.postDelayedAction();
                return unit;
            case 1:
                AnalyticsLogger.logEvent(preferencesActivity, "setting_share_click");
                Log.d("EventRecorder", "setting_share_click");
                // The share sheet carries the app name as its subject. Its body is the name
                // followed by a store link built from the package name.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", preferencesActivity.getString(R.string.name_app));
                intent.putExtra("android.intent.extra.TEXT", preferencesActivity.getString(R.string.name_app) + "\nhttps://play.google.com/store/apps/details?id=" + preferencesActivity.getPackageName());
                preferencesActivity.startActivity(Intent.createChooser(intent, "Share"));
                preferencesActivity.postDelayedAction();
                return unit;
            case 2:
                AnalyticsLogger.logEvent(preferencesActivity, "setting_rate_click");
                Log.d("EventRecorder", "setting_rate_click");
                // Logs a rate_show event with position SettingActivity before the dialog appears,
                // so every display is counted.
                Bundle bundle = new Bundle();
                bundle.putString("position", "SettingActivity");
                AnalyticsLogger.logEventWithBundle(preferencesActivity, "rate_show", bundle);
                Log.d("EventRecorder", "rate_show: " + bundle);
                final RateDialog rateDialog = new RateDialog(preferencesActivity);
                // The callback receives both the activity and the dialog. The kind-0 dismiss
                // listener checks the RATE flag afterwards and hides the rate banner if it is set.
                rateDialog.callback = new SettingsRateCallback(3, preferencesActivity, rateDialog);
                rateDialog.show();
                rateDialog.setOnDismissListener(new PreferencesDismissListener(preferencesActivity, 0));
                preferencesActivity.postDelayedAction();
                return unit;
            case 3:
                AnalyticsLogger.logEvent(preferencesActivity, "setting_privacy_policy_click");
                Log.d("EventRecorder", "setting_privacy_policy_click");
                preferencesActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                preferencesActivity.postDelayedAction();
                return unit;
            case 4:
                AnalyticsLogger.logEvent(preferencesActivity, "setting_feedback_click");
                Log.d("EventRecorder", "setting_feedback_click");
                // Shown through the support fragment manager under the tag "dialogFeedback".
                new FeedbackDialog().show(preferencesActivity.getSupportFragmentManager(), "dialogFeedback");
                preferencesActivity.postDelayedAction();
                return unit;
            default:
                // Finishes immediately, with no analytics event and no postDelayedAction call.
                preferencesActivity.finish();
                return unit;
        }
    }
}
