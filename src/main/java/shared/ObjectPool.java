package shared;

/**
 * A shared object picked by kind; RequestManagerRetriever keeps kinds 8 and 9 as its factories.
 */
public final class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
