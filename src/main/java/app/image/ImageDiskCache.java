package app.image;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import java.io.File;

/**
 * Maps a Key to a File and loads entries through a Writer.
 */
public interface ImageDiskCache {

    File getCacheFile(Key key);

    void load(Key key, Writer writer);
}
