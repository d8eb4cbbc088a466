package languagestart;

import android.view.View;

import com.obvero.ui.language.LanguageStartActivity;

/**
 * The check icons (kind 0 left, kind 1 right, alike): the first tap hides them, saves the choice and
 * opens the next screen; later taps do nothing.
 */
public final class ClickHandler implements View.OnClickListener {
    public final LanguageStartActivity activity;
    public final int kind;

    public ClickHandler(LanguageStartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (activity.navigated) {
            return;
        }
        activity.navigated = true;
        LanguageStartActivity.hideCheckIcons(activity, 0L, 3);
        activity.saveLanguageSelection();
    }
}
