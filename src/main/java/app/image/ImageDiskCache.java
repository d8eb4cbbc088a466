package app.image;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import java.io.File;

/**
 * Maps a CacheKey to a File and loads entries, reporting results to a NativeAdListenerBase.
 */
public interface ImageDiskCache {

    File getCacheFile(Key key);

    void load(Key key, Writer nativeAdListener);
}
