/*
 * Immutable value holder that pairs an id with a use flag and an optional buffer size. Its equals,
 * hashCode and toString are value-based, so two configs with the same three fields compare equal
 * and hash alike.
 */
package app.ads.preloadmodel;

import app.util.StringBuilderUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadConfig {
    public final String id;
    public final boolean isUse;
    public final Integer bufferSize;

    public PreloadConfig(String id, boolean isUse, Integer bufferSize) {
        this.id = id;
        this.isUse = isUse;
        this.bufferSize = bufferSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreloadConfig)) {
            return false;
        }
        PreloadConfig preloadConfig = (PreloadConfig) obj;
        // bufferSize is a boxed Integer, so it goes through a null-aware comparison rather than
        // ==, and two null sizes count as equal.
        if (Intrinsics.areEqual(id, preloadConfig.id) && isUse == preloadConfig.isUse && Intrinsics.areEqual(bufferSize, preloadConfig.bufferSize)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = StringBuilderUtil.hashBoolean(id.hashCode() * 31, 31, isUse);
        // A null bufferSize adds 0, which keeps hashCode consistent with equals treating two null
        // sizes as equal.
        return hashCode + (bufferSize == null ? 0 : bufferSize.hashCode());
    }

    public final String toString() {
        return "PreloadConfig(id=" + id + ", isUse=" + isUse + ", bufferSize=" + bufferSize + ")";
    }
}
