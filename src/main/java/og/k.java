package og;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the short name that com.draronia.secret.Secret calls them by; each
 * hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class k {

    private k() {
    }

    /** Intrinsics.checkNotNull. */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
