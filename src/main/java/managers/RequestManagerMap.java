package managers;

import java.util.HashMap;

import shared.ObjectPool;

/**
 * The request managers of the activities, one per activity lifecycle (the lifecycle is the key).
 */
public final class RequestManagerMap {
    public final HashMap managers = new HashMap();
    public final ObjectPool factory;

    public RequestManagerMap(ObjectPool factory) {
        this.factory = factory;
    }
}
