/*
 * Carries the header row of a language with no regional variants, where selected is taken from the
 * language's own variant. Row equality and hashing rely on the list from fields(), through
 * LanguageEvent.
 */
package languagemodel;

import java.util.Arrays;
import java.util.List;

/** Row of a language without variants; a tap selects it. */
public final class ParentLanguageItem extends LanguageEvent {
    public final String name;
    public final String selectedCode;
    public final int iconRes;
    public final String regionName;
    public final boolean selected;
    public final boolean showAnimation;

    public ParentLanguageItem(String name, String selectedCode, int iconRes, String regionName, boolean selected, boolean showAnimation) {
        this.name = name;
        this.selectedCode = selectedCode;
        this.iconRes = iconRes;
        this.regionName = regionName;
        this.selected = selected;
        this.showAnimation = showAnimation;
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    List<Object> fields() {
        // Every field is in the list, so a change to selected or showAnimation alone makes the row
        // unequal to its earlier form.
        return Arrays.asList(name, selectedCode, iconRes, regionName, selected, showAnimation);
    }
}
