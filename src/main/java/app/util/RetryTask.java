package app.util;

import app.nativead.NativeAdManager;

/** The native refresh timer (kind 5): reloads the manager's ad when it fires. */
public final class RetryTask implements Runnable {
    public final Object target;
    public final int kind;

    public RetryTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((NativeAdManager) target).reloadAd();
    }
}
