package b0;

/** A library's global lock and the state it guards (DispatchFunction kind 1 reads it under the lock). */
public final class GlobalLock {
    public static final Object lock = new Object();
    public static Object state = new Object();

    private GlobalLock() {
    }
}
