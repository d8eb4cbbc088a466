package utils;

import threading.MainThreadCheck;

public final class ThreadChecks {
    private ThreadChecks() {}

    public static void assertMainThread() {
        if (!MainThreadCheck.isMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
