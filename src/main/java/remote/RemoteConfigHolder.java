package remote;

import app.ads.splash.SplashLazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's Firebase Remote Config instance, made on first use (SplashLazyFactory kind 2). */
public final class RemoteConfigHolder {
    public static final Lazy lazyConfig = LazyKt.lazy(new SplashLazyFactory(2));

    private RemoteConfigHolder() {
    }
}
