package adstate;

/** Whether an ad request is in flight. */
public enum LoadState {
    NOT_LOADING,
    LOADING
}
