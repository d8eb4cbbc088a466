package languagemodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A language of the picker: its own variant (native name, flag), its regional variants, and
 * whether its region rows are shown (expanded) or the hand animation points at it.
 */
public final class Language {
    /** Orders languages that are chosen or expanded after the others. */
    public static final Comparator<Language> CHOSEN_LAST = (a, b) -> Boolean.compare(a.isChosen(), b.isChosen());

    public final String name;
    public final String languageCode;
    public final LanguageVariant variant;
    public final List<LanguageVariant> variants;
    public final boolean expanded;
    public final boolean showAnimation;
    public final String selectedCode;

    public Language(String name, String languageCode, LanguageVariant variant) {
        this(name, languageCode, variant, Collections.emptyList(), false, false);
    }

    public Language(String name, String languageCode, LanguageVariant variant, List<LanguageVariant> variants, boolean expanded, boolean showAnimation) {
        this.name = name;
        this.languageCode = languageCode;
        this.variant = variant;
        this.variants = variants;
        this.expanded = expanded;
        this.showAnimation = showAnimation;
        this.selectedCode = languageCode;
    }

    /** Copy in which each set mask bit keeps the old value: 4 variant, 8 variants, 16 expanded, 32 showAnimation. */
    public static Language copy(Language l, LanguageVariant variant, List variants, boolean expanded, boolean showAnimation, int mask) {
        return new Language(l.name, l.languageCode, (mask & 4) != 0 ? l.variant : variant,
                (mask & 8) != 0 ? l.variants : variants, (mask & 16) != 0 ? l.expanded : expanded,
                (mask & 32) != 0 ? l.showAnimation : showAnimation);
    }

    private boolean isChosen() {
        if (expanded || variant.selected) return true;
        for (LanguageVariant v : variants) if (v.selected) return true;
        return false;
    }

    /** The header row: with variants a row that expands, otherwise a row that selects. */
    public LanguageEvent toListItem() {
        if (variants.isEmpty()) {
            return new ParentLanguageItem(name, languageCode, variant.iconRes, variant.name, variant.selected, showAnimation);
        }
        ArrayList<Integer> flags = new ArrayList<>();
        for (LanguageVariant v : variants) flags.add(v.iconRes);
        return new LanguageToggleEvent(name, languageCode, variant.iconRes, variant.name, flags, showAnimation);
    }
}
