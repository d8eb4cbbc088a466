package app.ads.format;

import java.util.Locale;

/**
 * Short names for analytics events, which must stay within Firebase's 40-character limit:
 * "ad_inter_splash" gives "IntSpl", "SplashActivity" gives "Splash".
 */
public final class AdNameFormatter {
    private AdNameFormatter() {}

    /** Ad or placement key: "ad_" dropped, each part cut to three letters and capitalised. */
    public static String format(String name) {
        if (name == null) return "";
        // A name already formatted (a banner's tag, "NatColHom") stays as it is.
        if (name.matches("([A-Z][a-z0-9]{0,2})+")) return name;
        StringBuilder sb = new StringBuilder();
        for (String part : name.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) {
            if (part.isEmpty() || part.equals("ad")) continue;
            String cut = part.length() > 3 ? part.substring(0, 3) : part;
            sb.append(Character.toUpperCase(cut.charAt(0))).append(cut.substring(1));
        }
        return sb.toString();
    }

    /** Screen class name without its "Activity" suffix. */
    public static String formatClass(String simpleName) {
        if (simpleName == null) return "";
        return simpleName.endsWith("Activity") ? simpleName.substring(0, simpleName.length() - 8) : simpleName;
    }
}
