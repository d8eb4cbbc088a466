package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's blank check (kotlin.text.StringsKt.isBlank) in the form that the splash's signing check
 * calls it; that check is left as it stands.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
