/*
 * Carries one regional variant row shown beneath an expanded language. LanguageEvent compares rows
 * by the list from fields(), so all five values must match for two rows to be equal.
 */
package languagemodel;

import java.util.Arrays;
import java.util.List;

/** Row of one regional variant under an expanded language; a tap selects that region. */
public final class RegionItem extends LanguageEvent {
    public final String name;
    public final String languageCode;
    public final boolean selected;
    public final int flagRes;
    public final String region;

    public RegionItem(String name, String languageCode, boolean selected, int flagRes, String region) {
        this.name = name;
        this.languageCode = languageCode;
        this.selected = selected;
        this.flagRes = flagRes;
        this.region = region;
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    List<Object> fields() {
        // region is in the list as well as name, so two variants that share a shown name but not a
        // region stay distinct rows.
        return Arrays.asList(name, languageCode, selected, flagRes, region);
    }
}
