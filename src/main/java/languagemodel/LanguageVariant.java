package languagemodel;

/**
 * One regional form of a language (its shown name and flag). region identifies the variant: a
 * region row selects every variant with the same region.
 */
public final class LanguageVariant {
    public final String name;
    public final int iconRes;
    public final boolean selected;
    public final String region;

    public LanguageVariant(String name, int iconRes) {
        this(name, iconRes, false, name);
    }

    public LanguageVariant(String name, int iconRes, boolean selected, String region) {
        this.name = name;
        this.iconRes = iconRes;
        this.selected = selected;
        this.region = region;
    }

    public static LanguageVariant withSelected(LanguageVariant variant, boolean selected) {
        return new LanguageVariant(variant.name, variant.iconRes, selected, variant.region);
    }
}
