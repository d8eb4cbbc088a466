package cache;

/** OkHttp's disk cache journal state (its field is private): set when writing the journal failed. */
public final class DiskCache {
    public boolean hasErrors;
}
