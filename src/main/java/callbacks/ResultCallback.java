package callbacks;

import android.app.Activity;

import admodel.AdCallback;

/**
 * End of an intro's Audience Network interstitial flow: the manager has already opened the next
 * screen, so the intro closes.
 */
public final class ResultCallback implements AdCallback {
    public final Activity activity;
    public final int kind;

    public ResultCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        activity.finish();
    }
}
