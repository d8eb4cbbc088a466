/*
 * Throws IllegalArgumentException unless called on the main thread, as Glide's Util reports it.
 */
package utils;

import com.bumptech.glide.util.Util;

public final class ThreadChecks {
    private ThreadChecks() {}

    public static void assertMainThread() {
        if (!Util.isOnMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
