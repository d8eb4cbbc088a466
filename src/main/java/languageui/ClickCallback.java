package languageui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvetra.skintool.diamondtips.pages.reward.activity.RewardHubActivity;
import com.obvero.ui.language.LanguageSettingActivity;

import languagemodel.Language;
import pkg.language.LanguageSelectorViewModel;

/**
 * Kind 0 (the check icon) saves the chosen language and region and restarts at the home screen, so
 * that every screen is built again in the new locale. Kind 1 (back) closes the screen.
 */
public final class ClickCallback implements View.OnClickListener {
    public final LanguageSettingActivity activity;
    public final int kind;

    public ClickCallback(LanguageSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            activity.finish();
            return;
        }
        LanguageSelectorViewModel viewModel = (LanguageSelectorViewModel) activity.getViewModel();
        Language language = viewModel.getSelectedLanguage();
        String region = viewModel.getSelectedName();
        activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putString("KEY_LANGUAGE", language != null ? language.languageCode : "en")
                .putString("KEY_REGION_NAME", region != null ? region : "")
                .apply();
        Intent intent = new Intent(activity, RewardHubActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
