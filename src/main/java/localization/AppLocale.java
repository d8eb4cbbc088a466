package localization;

import java.util.Locale;

/** The locale of the saved app language, as the screens last applied it. */
public final class AppLocale {
    public static Locale current = Locale.getDefault();

    private AppLocale() {
    }
}
