/*
 * Carries the header row of a language that has regional variants, with one flag per variant.
 * Equality and hashing come from LanguageEvent comparing the lists from fields(), so two rows
 * match only when every field matches, including the flags.
 */
package languagemodel;

import java.util.Arrays;
import java.util.List;

/** Row of a language with regional variants: shows their flags; a tap expands or collapses it. */
public final class LanguageToggleEvent extends LanguageEvent {
    public final String name;
    public final String selectedCode;
    public final int iconRes;
    public final String regionName;
    public final List<Integer> flags;
    public final boolean showAnimation;

    public LanguageToggleEvent(String name, String selectedCode, int iconRes, String regionName, List<Integer> flags, boolean showAnimation) {
        this.name = name;
        this.selectedCode = selectedCode;
        this.iconRes = iconRes;
        this.regionName = regionName;
        this.flags = flags;
        this.showAnimation = showAnimation;
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    List<Object> fields() {
        // flags is compared element by element and in order, so reordering the variants yields a
        // different row.
        return Arrays.asList(name, selectedCode, iconRes, regionName, flags, showAnimation);
    }
}
