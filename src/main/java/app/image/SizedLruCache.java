package app.image;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Engine;

import com.bumptech.glide.util.LruCache;

public final class SizedLruCache extends LruCache {

    public Engine engine;

    public SizedLruCache(long maxSize) {
        super(maxSize);
    }

    @Override
    public final int getSize(Object item) {
        Resource resource = (Resource) item;
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object evictedKey, Object evictedItem) {
        Key key = (Key) evictedKey;
        Resource resource = (Resource) evictedItem;
        // Eviction only recycles once engine has been assigned; before that, or for a null value,
        // the entry is simply dropped.
        if (engine == null || resource == null) {
            return;
        }
        engine.onResourceRemoved(resource);
    }
}
