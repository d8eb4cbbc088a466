package com.facebook.shimmer;

/** Holds the loading-ad dialog shared by the preloaded-interstitial show. */
public class ModeBase {
    public final int mode;
    public final boolean flag;
    public Object loadingDialog;

    public ModeBase(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }
}
