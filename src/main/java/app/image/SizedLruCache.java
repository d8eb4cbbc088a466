package app.image;

import keys.CacheKey;

import resources.CachedResource;
import resources.ResourceEngine;

import utils.BoundedCache;

public final class SizedLruCache extends BoundedCache {

    public ResourceEngine cache;

    public SizedLruCache(long maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(Object obj) {
        CachedResource resource = (CachedResource) obj;
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onEvicted(Object obj, Object obj2) {
        CacheKey key = (CacheKey) obj;
        CachedResource resource = (CachedResource) obj2;
        ResourceEngine engine = cache;
        // Eviction only recycles once cache has been assigned; before that, or for a null value,
        // the entry is simply dropped.
        if (engine == null || resource == null) {
            return;
        }
        engine.recycler.recycle(resource, true);
    }
}
