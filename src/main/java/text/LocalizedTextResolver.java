/*
 * Maps a language code to one field of a LocalizedText, falling back to the English text when the
 * code is not listed or its field is null or empty. Indonesian has two fields, and each of its two
 * codes tries its own field first and then the other.
 */
package text;

import com.cyvetra.skintool.diamondtips.storage.model.LocalizedText;

/** Picks the text of a language code ("in" and "id" are both Indonesian); English when absent. */
public final class LocalizedTextResolver {
    private LocalizedTextResolver() {
    }

    public static String resolve(LocalizedText text, String lang) {
        String value;
        switch (lang) {
            case "de": value = text.getDe(); break;
            case "es": value = text.getEs(); break;
            case "fr": value = text.getFr(); break;
            case "hi": value = text.getHi(); break;
            case "id": value = text.getId() != null ? text.getId() : text.getIndo(); break;
            case "in": value = text.getIndo() != null ? text.getIndo() : text.getId(); break;
            case "ja": value = text.getJa(); break;
            case "ko": value = text.getKo(); break;
            case "pt": value = text.getPt(); break;
            case "ru": value = text.getRu(); break;
            default: value = null;
        }
        // For example, resolve(text, "fr") with an empty French field returns getEn().
        return value == null || value.isEmpty() ? text.getEn() : value;
    }
}
