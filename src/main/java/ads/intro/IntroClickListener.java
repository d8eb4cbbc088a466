package ads.intro;

import android.view.View;

import com.obvero.ui.intro.IntroActivity;

/**
 * Forwards clicks on intro controls to IntroActivity.onNextClicked.
 */
public final class IntroClickListener
        implements View.OnClickListener {
    public final int action;
    public final IntroActivity activity;

    public IntroClickListener(IntroActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        IntroActivity activity = this.activity;
        // Every action value, 0 or any other, ends in onNextClicked, so action does not change
        // behaviour.
        switch(action) {
            case 0:
                activity.onNextClicked();
                break;
            default:
                activity.onNextClicked();
        }

    }
}
