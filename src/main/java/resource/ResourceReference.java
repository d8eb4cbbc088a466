package resource;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to an active resource that keeps the inner resource of a cacheable one, so it
 * can go back to the cache once the reference is cleared (Glide's ResourceWeakReference).
 */
public final class ResourceReference extends WeakReference<SharedResource> {
    public final Key key;
    public final boolean cacheable;
    public Resource<?> resource;

    public ResourceReference(Key key, SharedResource referent, ReferenceQueue<? super SharedResource> queue) {
        super(referent, queue);
        this.key = key;
        this.cacheable = referent.cacheable;
        this.resource = referent.cacheable ? referent.resource : null;
    }
}
