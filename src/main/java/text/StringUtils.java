package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string helpers (kotlin.text.StringsKt) in the form the app's code calls them. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Splits at any of the delimiters, no limit; limit and mask stand for Kotlin's defaults. */
    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return StringsKt.equals(a, b, true);
    }
}
