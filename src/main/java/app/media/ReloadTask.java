/*
 * Runnable with two uses chosen by kind. Kind 0 sends message 106, carrying delayMillis, to a
 * VideoPlayer's handler. Any other kind reloads the bottom native ad on a LanguageStartActivity
 * and reposts itself. The target is cast according to kind, so a kind paired with the wrong target
 * throws ClassCastException.
 */
package app.media;

import android.util.Log;

import com.obvero.ui.language.LanguageStartActivity;

import databinding.LanguageStartBinding;

import ads.nativead.NativeAdManager;

public final class ReloadTask implements Runnable {

    // Selects which action run() performs.
    public final int kind;

    public final long delayMillis;

    public final Object target;

    public ReloadTask(Object target, long delayMillis, int kind) {
        this.kind = kind;
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                if (videoPlayer.getHandler() != null) {
                    videoPlayer.getHandler().obtainMessage(106, Long.valueOf(this.delayMillis)).sendToTarget();
                    return;
                }
                return;
            default:
                LanguageStartActivity languageStartActivity = (LanguageStartActivity) this.target;
                Log.v(languageStartActivity.TAG, "callback timer reload load and show native");
                NativeAdManager nativeAdLoader = languageStartActivity.timerAd;
                if (nativeAdLoader != null) {
                    nativeAdLoader.loadNativeAd(languageStartActivity, ((LanguageStartBinding) languageStartActivity.getBinding()).frAdsLangBottom, true);
                }
                // Reposting this same task after delayMillis makes the reload repeat until the
                // task is removed from mainHandler; a delay of 0 reruns it as soon as the handler
                // is free.
                languageStartActivity.mainHandler.postDelayed(this, this.delayMillis);
                return;
        }
    }
}
