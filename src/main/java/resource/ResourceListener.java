package resource;

import com.bumptech.glide.load.Key;

/** Told when an active resource is released (Glide's EngineResource.ResourceListener). */
public interface ResourceListener {
    void onResourceReleased(Key key, SharedResource resource);
}
