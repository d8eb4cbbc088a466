// Stand-in for Google Mobile Ads (AdMob): video controller of a placeholder ad, which has no video.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public boolean isCustomControlsEnabled() {
        return false;
    }

    public void play() {
        if (callbacks != null) callbacks.onVideoEnd();
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}
    }
}
