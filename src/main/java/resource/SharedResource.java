package resource;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/** A loaded Glide resource as the active-resource map hands it out (Glide's EngineResource). */
public final class SharedResource {
    public final Resource<?> resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final Key key;
    public final ResourceListener listener;

    public SharedResource(Resource<?> resource, boolean cacheable, boolean recyclable, Key key, ResourceListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
