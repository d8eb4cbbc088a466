package text;

import kotlin.text.StringsKt;

/** Kotlin's String.equals(other, ignoreCase) under the name the home screen calls. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
