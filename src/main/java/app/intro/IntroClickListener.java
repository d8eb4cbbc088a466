package app.intro;

import android.view.View;

import com.obvero.ui.intro1.IntroActivity1;

/**
 * Every kind value ends in processNext(), so kind does not change what a click does.
 */
public final class IntroClickListener implements View.OnClickListener {

    // Selects which action onClick() performs.
    public final int kind;

    public final IntroActivity1 activity;

    public IntroClickListener(IntroActivity1 introActivity1, int i2) {
        this.kind = i2;
        this.activity = introActivity1;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        IntroActivity1 thisActivity = this.activity;
        switch (kind) {
            case 0:
                int i = IntroActivity1.INITIAL_STATE;
                thisActivity.processNext();
                return;
            default:
                int i2 = IntroActivity1.INITIAL_STATE;
                thisActivity.processNext();
                return;
        }
    }
}
