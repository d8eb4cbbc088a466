package text;

import kotlin.text.StringsKt;

/** Kotlin's String.trimIndent() under the name the home screen calls. */
public final class TextIndent {
    private TextIndent() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
