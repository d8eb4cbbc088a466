// Stand-in for Google Mobile Ads (AdMob): the buffer behind the preloaders; start fills it on the main looper, pollAd takes one ad and refills.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class PreloadBuffer<T> {
    private final Map<String, ArrayDeque<T>> ads = new HashMap<>();
    private final Map<String, PreloadCallbackV2> callbacks = new HashMap<>();
    private final Supplier<T> factory;

    public PreloadBuffer(Supplier<T> factory) {
        this.factory = factory;
    }

    public boolean start(String adUnitId, PreloadConfiguration config, PreloadCallbackV2 callback) {
        callbacks.put(adUnitId, callback);
        fill(adUnitId, Math.max(1, config.getBufferSize()));
        return true;
    }

    private void fill(String adUnitId, int count) {
        StandIn.post(() -> {
            PreloadCallbackV2 cb = callbacks.get(adUnitId);
            LoadAdError error = StandIn.loadError();
            if (error != null) {
                if (cb != null) cb.onAdFailedToPreload(adUnitId, error);
                return;
            }
            ArrayDeque<T> queue = ads.computeIfAbsent(adUnitId, k -> new ArrayDeque<>());
            // Each fill appends placeholder ads made by the factory, with no network request,
            // unlike the real AdMob preloader, which loads its buffered ads from the ad server.
            for (int i = 0; i < count; i++) queue.add(factory.get());
            if (cb != null) cb.onAdPreloaded(adUnitId, new ResponseInfo());
        });
    }

    public boolean isAdAvailable(String adUnitId) {
        ArrayDeque<T> queue = ads.get(adUnitId);
        return queue != null && !queue.isEmpty();
    }

    public T pollAd(String adUnitId) {
        ArrayDeque<T> queue = ads.get(adUnitId);
        T ad = queue == null ? null : queue.poll();
        if (ad != null && callbacks.containsKey(adUnitId)) fill(adUnitId, 1);
        return ad;
    }
}
