package androidx.work;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import app.ads.callback.AdCallbacks;

/**
 * Listener of an intro native preloaded by the splash for the page at index; a failed load is
 * logged, and the page shows no ad.
 */
public final class IntroNativeLoadListener implements AdCallbacks {
    public final int index;

    public IntroNativeLoadListener(int index) {
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.v("AdCache", "intro native for page " + index + " failed: " + error);
    }
}
