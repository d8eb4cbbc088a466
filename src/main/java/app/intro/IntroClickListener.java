/*
 * Click listener bound to an intro activity; kind 0 and every other kind both call processNext, so
 * the kind value never changes what a click does.
 */
package app.intro;

import android.view.View;

import com.obvero.ui.intro1.IntroActivity1;

public final class IntroClickListener implements View.OnClickListener {

    // Selects which action onClick() performs.
    public final int kind;

    public final IntroActivity1 activity;

    public IntroClickListener(IntroActivity1 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        IntroActivity1 thisActivity = this.activity;
        switch (kind) {
            case 0:
                thisActivity.processNext();
                return;
            default:
                thisActivity.processNext();
                return;
        }
    }
}
