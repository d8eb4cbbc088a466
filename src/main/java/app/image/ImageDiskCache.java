package app.image;

import keys.CacheKey;

import listeners.NativeAdListenerBase;

import java.io.File;

/**
 * Maps a CacheKey to a File and loads entries, reporting results to a NativeAdListenerBase.
 */
public interface ImageDiskCache {

    File getCacheFile(CacheKey key);

    void load(CacheKey key, NativeAdListenerBase nativeAdListener);
}
