/*
 * Builds and holds the state of a language picker. loadLanguages starts from a fixed set of
 * languages, optionally attaches regional variants, filters and orders them by a remote-config
 * code list, then marks either the saved language or a hinted position and passes the result to
 * setLanguages. setLanguages stores the Language list in languageItems and publishes a flattened
 * row list to languages, with each expanded language followed by its region rows. handleAction
 * rebuilds languageItems from user events and republishes it, and the two getters read the
 * selection back from languageItems, so they reflect the last setLanguages call. query holds the
 * label of the last non-toggle event.
 */
package pkg.language;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.CollectionUtils;
import kotlin.collections.CollectionsKt;
import app.callbacks.ListUtils;
import app.callbacks.ListBuilders;

import com.cyvetra.skintool.diamondtips.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import languagemodel.Language;
import languagemodel.LanguageEvent;
import languagemodel.LanguageToggleEvent;
import languagemodel.LanguageVariant;
import languagemodel.ParentLanguageItem;
import languagemodel.RegionItem;

import app.remoteconfig2.HandAnimate;
import app.remoteconfig2.RemoteConfigScreenLanguageStartModel;

import kotlin.text.StringsKt;

public final class LanguageSelectorViewModel extends ViewModel {
    /**
     * Source of truth for the selection: the Language objects last passed to setLanguages, which
     * handleAction and both getters read.
     */
    public final ArrayList languageItems = new ArrayList();
    /**
     * Flattened display rows derived from languageItems. Each entry is a language row or a region
     * row, never a Language itself.
     */
    public final MutableLiveData languages = new MutableLiveData();
    public final MutableLiveData query = new MutableLiveData("");

    /**
     * Defaults come from bits in mask: bit 2 sets the open count to 2, bit 4 sets the saved language
     * to null, and bit 8 sets the saved region to null. The config model itself is never defaulted
     * and may be null.
     */
    public static void loadLanguages(LanguageSelectorViewModel languageSelectorViewModel, RemoteConfigScreenLanguageStartModel remoteConfigScreenLanguageStartModel, int screenOpenCount, String savedLanguage, String savedRegion, int mask) {
        int openCount;
        String languageCode;
        String regionName = null;
        if ((mask & 2) != 0) {
            openCount = 2;
        } else {
            openCount = screenOpenCount;
        }
        if ((mask & 4) != 0) {
            languageCode = null;
        } else {
            languageCode = savedLanguage;
        }
        if ((mask & 8) == 0) {
            regionName = savedRegion;
        }
        // Nine base languages in a fixed order. This order is also used when no code from the sort
        // list matches.
        ArrayList allLanguages = ListUtils.toMutableList(CollectionUtils.asList(new Language[]{new Language("English", "en", new LanguageVariant("English", R.drawable.ic_language_en)), new Language("Spanish", "es", new LanguageVariant("Española", R.drawable.ic_language_es)), new Language("Portuguese", "pt", new LanguageVariant("Português", R.drawable.ic_language_pt)), new Language("Russian", "ru", new LanguageVariant("Русский", R.drawable.ic_language_russian)), new Language("Japanese", "ja", new LanguageVariant("日本語", R.drawable.ic_language_jp)), new Language("Korean", "ko", new LanguageVariant("한국인", R.drawable.ic_language_ko)), new Language("Hindi", "hi", new LanguageVariant("हिन्दी", R.drawable.ic_language_hi)), new Language("French", "fr", new LanguageVariant("Français", R.drawable.ic_language_fr)), new Language("German", "de", new LanguageVariant("Deutsch", R.drawable.ic_language_de))}));
        // Regional variants are attached only when enableLanguageDrop is exactly TRUE. A null config or
        // a null flag means no language has variants.
        boolean languageDrop = remoteConfigScreenLanguageStartModel != null ? Intrinsics.areEqual(remoteConfigScreenLanguageStartModel.getEnableLanguageDrop(), Boolean.TRUE) : false;
        if (languageDrop) {
            // Attach the regional variants to each language
            Iterable<Language> iterable = allLanguages;
            // Pre-sized from the source list so the copies line up one-to-one with allLanguages.
            ArrayList arrayList = new ArrayList(ListBuilders.collectionSizeOrDefault(iterable, 10));
            for (Language language : iterable) {
                String code = language.languageCode;
                Intrinsics.checkNotNullParameter(code, "languageCode");
                String lowerCase = code.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                List variants;
                // Switches on String.hashCode and then confirms with equals, so a different code
                // sharing the hash falls through to an empty list. For example, "en" hashes to
                // 101*31+110 = 3241. Codes without a case, such as hi, fr and de, also get an
                // empty list.
                switch (lowerCase.hashCode()) {
                    case 3241:
                        if (lowerCase.equals("en")) {
                            variants = CollectionUtils.asList(new LanguageVariant[]{new LanguageVariant("American", R.drawable.ic_language_us), new LanguageVariant("British", R.drawable.ic_language_en), new LanguageVariant("Indian", R.drawable.ic_language_hi)});
                            break;
                        }
                        variants = CollectionsKt.emptyList();
                        break;
                    case 3246:
                        if (lowerCase.equals("es")) {
                            variants = CollectionUtils.asList(new LanguageVariant[]{new LanguageVariant("Spanish", R.drawable.ic_language_es), new LanguageVariant("Mexican", R.drawable.ic_language_mexico)});
                            break;
                        }
                        variants = CollectionsKt.emptyList();
                        break;
                    case 3383:
                        if (lowerCase.equals("ja")) {
                            variants = ListBuilders.listOf(new LanguageVariant("Japanese", R.drawable.ic_language_jp));
                            break;
                        }
                        variants = CollectionsKt.emptyList();
                        break;
                    case 3428:
                        if (lowerCase.equals("ko")) {
                            variants = ListBuilders.listOf(new LanguageVariant("Korean", R.drawable.ic_language_ko));
                            break;
                        }
                        variants = CollectionsKt.emptyList();
                        break;
                    case 3588:
                        if (lowerCase.equals("pt")) {
                            variants = CollectionUtils.asList(new LanguageVariant[]{new LanguageVariant("Portuguese", R.drawable.ic_language_pt), new LanguageVariant("EU", R.drawable.ic_language_eu), new LanguageVariant("Brazil", R.drawable.ic_language_brazin)});
                            break;
                        }
                        variants = CollectionsKt.emptyList();
                        break;
                    case 3651:
                        if (lowerCase.equals("ru")) {
                            variants = CollectionUtils.asList(new LanguageVariant[]{new LanguageVariant("Surzhyk", R.drawable.ic_language_ukraina), new LanguageVariant("Trasianka", R.drawable.ic_language_belarus), new LanguageVariant("Pidgin", R.drawable.ic_language_russian), new LanguageVariant("Russian", R.drawable.ic_language_russian)});
                            break;
                        }
                        variants = CollectionsKt.emptyList();
                        break;
                    default:
                        variants = CollectionsKt.emptyList();
                        break;
                }
                // Each language is replaced by a copy that carries its variant list, keeping the
                // original order.
                arrayList.add(Language.copy(language, null, variants, false, false, 119));
            }
            allLanguages = ListUtils.toMutableList(arrayList);
        }
        String codes;
        // A null config or a null langSort leaves codes empty, so no code can match and the full
        // list is used below.
        if (remoteConfigScreenLanguageStartModel == null || (codes = remoteConfigScreenLanguageStartModel.getLangSort()) == null) {
            codes = "";
        }
        // Lowercasing lets "EN,Es" match the lowercase codes. Entries are not trimmed, so " es"
        // with a leading space matches nothing.
        String lowerCase2 = codes.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // Keep only the languages named in the comma-separated code list, in that order
        List codeList = StringsKt.split(lowerCase2, new String[]{","}, false, 0);
        ArrayList orderedLanguages = new ArrayList();
        // For each wanted code, the first language with that code is taken. Unknown codes are
        // skipped, and a repeated code adds the same language again. For example, "es,en,xx" gives
        // [Spanish, English], and every other language is left out.
        Iterator codeIterator = codeList.iterator();
        while (codeIterator.hasNext()) {
            String wanted = (String) codeIterator.next();
            Object found = null;
            Iterator languageIterator = allLanguages.iterator();
            while (languageIterator.hasNext()) {
                Object next = languageIterator.next();
                if (Intrinsics.areEqual(((Language) next).languageCode, wanted)) {
                    found = next;
                    break;
                }
            }
            Language language2 = (Language) found;
            if (language2 != null) {
                orderedLanguages.add(language2);
            }
        }
        // A non-empty match list wins. Otherwise a mutable copy of every language in its built
        // order is used, so an empty or fully unknown sort list still shows all languages.
        ArrayList languageList = orderedLanguages.isEmpty() ^ true ? orderedLanguages : ListUtils.toMutableList(allLanguages);

        HandAnimate handForPos;
        Integer position;
        int handPosition;
        // The hint position comes from handAnimate.pos only when the config, handAnimate and pos
        // are all non-null. Otherwise it defaults to 2, the second item.
        if (remoteConfigScreenLanguageStartModel != null && (handForPos = remoteConfigScreenLanguageStartModel.getHandAnimate()) != null && (position = handForPos.getPos()) != null) {
            handPosition = position;
        } else {
            handPosition = 2;
        }
        HandAnimate handForFirstOnly;
        // Only an explicit TRUE counts. A null config, handAnimate or flag gives false.
        boolean firstOnly = remoteConfigScreenLanguageStartModel != null && (handForFirstOnly = remoteConfigScreenLanguageStartModel.getHandAnimate()) != null ? Intrinsics.areEqual(handForFirstOnly.getFirstOnly(), Boolean.TRUE) : false;
        // skipHand works out to "firstOnly and openCount > 1". With the default openCount = 2 and
        // firstOnly TRUE, skipHand is true and preselection is cancelled. With openCount = 1,
        // firstOpen is true, skipHand is false, and preselection can stay.
        boolean firstOpen = firstOnly && openCount <= 1;
        HandAnimate handForSkip;
        boolean skipHand = ((remoteConfigScreenLanguageStartModel == null || (handForSkip = remoteConfigScreenLanguageStartModel.getHandAnimate()) == null) ? false : Intrinsics.areEqual(handForSkip.getFirstOnly(), Boolean.TRUE)) && !firstOpen;
        HandAnimate handForUse;
        // Like firstOnly, the hint is enabled only when use is exactly TRUE.
        boolean handEnabled = (remoteConfigScreenLanguageStartModel == null || (handForUse = remoteConfigScreenLanguageStartModel.getHandAnimate()) == null) ? false : Intrinsics.areEqual(handForUse.getUse(), Boolean.TRUE);
        // Preselection survives only when use is TRUE and skipHand is false. Otherwise
        // handPosition = -1, which the range check below rejects.
        if (!handEnabled || skipHand) {
            handPosition = -1;
        }
        int index = 0;
        int currentIndex = -1;
        // Finds the index of the language whose code equals languageCode. If there is none,
        // currentIndex stays -1 and the preselect path is used instead.
        for (Object obj : languageList) {
            int nextIndex = index + 1;
            if (Intrinsics.areEqual(((Language) obj).languageCode, languageCode)) {
                currentIndex = index;
                break;
            }
            index = nextIndex;
        }
        // A saved language that is found takes priority: when hasCurrent is true, handPosition is
        // never consulted. A null languageCode matches no code, so it always leads to the hint
        // path.
        boolean hasCurrent = languageCode != null && currentIndex >= 0;
        List result;
        if (hasCurrent) {
            // Mark the current language (or its matching variant) as selected
            Language language3 = (Language) languageList.get(currentIndex);
            // A language without variants marks its own variant selected. Otherwise the variant
            // named regionName is selected and the language is shown expanded. If no variant name
            // matches, none is selected, but the language still expands.
            if (language3.variants.isEmpty()) {
                languageList.set(currentIndex, Language.copy(language3, LanguageVariant.withSelected(language3.variant, true), null, false, false, 123));
            } else {
                List list2 = language3.variants;
                ArrayList arrayList3 = new ArrayList(ListBuilders.collectionSizeOrDefault(list2, 10));
                Iterator variantIterator = list2.iterator();
                while (variantIterator.hasNext()) {
                    LanguageVariant languageVariant = (LanguageVariant) variantIterator.next();
                    arrayList3.add(LanguageVariant.withSelected(languageVariant, Intrinsics.areEqual(languageVariant.name, regionName)));
                }
                languageList.set(currentIndex, Language.copy(language3, null, arrayList3, true, false, 103));
            }
            // The list is sorted with Language.CHOSEN_LAST and then reversed, so the published
            // order is the reverse of that comparator's order.
            result = ListUtils.toList(ListUtils.reversed(ListUtils.sortedWith(languageList, Language.CHOSEN_LAST)));
        } else {
            // handPosition is 1-based, so 0, -1 or anything past the list size leaves every item
            // untouched. For example, handPosition = 2 with nine languages marks index 1.
            if (handPosition > 0 && handPosition <= languageList.size()) {
                int handIndex = handPosition - 1;
                // Only the item at handIndex is replaced with a copy. Every other item and the
                // list order stay as they were.
                languageList.set(handIndex, Language.copy((Language) languageList.get(handIndex), null, null, false, true, 95));
            }
            result = ListUtils.toList(languageList);
        }
        // Publishing through setLanguages also replaces languageItems, so the getters and
        // handleAction work on this result from now on.
        languageSelectorViewModel.setLanguages(result);
    }

    /**
     * Replaces languageItems with list, then rebuilds the display rows. Because it calls
     * LiveData.setValue, it must run on the main thread.
     */
    public final void setLanguages(List list) {
        ArrayList arrayList = this.languageItems;
        // Clearing before addAll makes languageItems hold exactly the new list, even when it is
        // shorter than the old one.
        arrayList.clear();
        arrayList.addAll(list);
        ArrayList arrayList2 = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Language language = (Language) iterator.next();
            List items;
            if (language.expanded) {
                // An expanded language is followed by one row per region
                List<LanguageVariant> list2 = language.variants;
                ArrayList arrayList3 = new ArrayList(ListBuilders.collectionSizeOrDefault(list2, 10));
                for (LanguageVariant languageVariant : list2) {
                    arrayList3.add(new RegionItem(languageVariant.name, language.languageCode, languageVariant.selected, languageVariant.iconRes, languageVariant.region));
                }
                // The parent row comes first, followed by one region row per variant in variant
                // order. For example, an expanded English with three variants produces four rows.
                ArrayList rows = ListBuilders.mutableListOf(new LanguageEvent[]{language.toListItem()});
                rows.addAll(arrayList3);
                items = ListUtils.toList(rows);
            } else {
                // A collapsed language contributes only its own row, whatever variants it has.
                items = ListBuilders.listOf(language.toListItem());
            }
            ListUtils.addAllTo(items, arrayList2);
        }
        this.languages.setValue(arrayList2);
    }

    /**
     * Returns the first language in languageItems whose own variant is selected or that has any
     * selected regional variant. Returns null when nothing is selected or the list is empty.
     */
    public final Language getSelectedLanguage() {
        Object found;
        Iterator iterator = this.languageItems.iterator();
        while (true) {
            if (iterator.hasNext()) {
                found = iterator.next();
                Language language = (Language) found;
                if (language.variant.selected) {
                    break;
                }
                List list = language.variants;
                if (list != null && list.isEmpty()) {
                    continue;
                }
                // Scans the variants and stops at the first selected one. One selected region is
                // enough to choose this language.
                boolean contains = false;
                Iterator variantIterator = list.iterator();
                while (true) {
                    if (!variantIterator.hasNext()) {
                        break;
                    } else if (((LanguageVariant) variantIterator.next()).selected) {
                        contains = true;
                        break;
                    }
                }
                if (contains) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        return (Language) found;
    }

    /**
     * Prefers the language's own variant name when that variant is selected. Otherwise it returns
     * the first selected regional variant's name, and null when nothing is selected. For example,
     * a language whose "British" variant is selected returns "British".
     */
    public final String getSelectedName() {
        Language selectedLanguage = getSelectedLanguage();
        if (selectedLanguage != null) {
            LanguageVariant languageVariant = selectedLanguage.variant;
            if (languageVariant != null && languageVariant.selected) {
                return languageVariant.name;
            }
        }
        List list;
        Object obj;
        if (selectedLanguage != null && (list = selectedLanguage.variants) != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (((LanguageVariant) obj).selected) {
                    break;
                }
            }
            LanguageVariant languageVariant2 = (LanguageVariant) obj;
            if (languageVariant2 != null) {
                return languageVariant2.name;
            }
        }
        return null;
    }

    /**
     * Rebuilds every Language from languageItems according to the event type and republishes the
     * result through setLanguages. The selection state therefore always comes from the latest list
     * rather than from the event alone.
     */
    public final void handleAction(LanguageEvent languageEvent) {
        Intrinsics.checkNotNullParameter(languageEvent, "model");
        boolean isParent = languageEvent instanceof ParentLanguageItem;
        List<Language> list = this.languageItems;
        if (isParent) {
            ParentLanguageItem parentLanguageItem = (ParentLanguageItem) languageEvent;
            ArrayList arrayList = new ArrayList(ListBuilders.collectionSizeOrDefault(list, 10));
            for (Language language : list) {
                // Only a language whose selectedCode equals the tapped item's code gets its own
                // variant selected. Every other language is deselected.
                LanguageVariant variant = LanguageVariant.withSelected(language.variant, Intrinsics.areEqual(language.selectedCode, parentLanguageItem.selectedCode));
                List<LanguageVariant> list2 = language.variants;
                ArrayList arrayList2 = new ArrayList(ListBuilders.collectionSizeOrDefault(list2, 10));
                for (LanguageVariant languageVariant : list2) {
                    // Every regional variant in every language is cleared, so a parent tap
                    // replaces any earlier region choice.
                    arrayList2.add(LanguageVariant.withSelected(languageVariant, false));
                }
                arrayList.add(Language.copy(language, variant, arrayList2, false, false, 83));
            }
            setLanguages(arrayList);
        } else if (languageEvent instanceof LanguageToggleEvent) {
            LanguageToggleEvent toggleEvent = (LanguageToggleEvent) languageEvent;
            ArrayList arrayList = new ArrayList(ListBuilders.collectionSizeOrDefault(list, 10));
            for (Language language2 : list) {
                boolean expanded = language2.expanded;
                // Only the matching language flips its expanded state. Other languages keep
                // theirs, so several can be expanded at once.
                if (Intrinsics.areEqual(language2.selectedCode, toggleEvent.selectedCode)) {
                    expanded = !expanded;
                }
                arrayList.add(Language.copy(language2, null, null, expanded, false, 79));
            }
            setLanguages(arrayList);
        } else {
            if (!(languageEvent instanceof RegionItem)) {
                // Any LanguageEvent subtype other than the three handled here ends in
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            RegionItem regionItem = (RegionItem) languageEvent;
            ArrayList arrayList = new ArrayList(ListBuilders.collectionSizeOrDefault(list, 10));
            for (Language language3 : list) {
                // A region tap clears the own variant of every language, so the region takes over
                // the selection from any parent choice.
                LanguageVariant variant = LanguageVariant.withSelected(language3.variant, false);
                List<LanguageVariant> list2 = language3.variants;
                ArrayList arrayList2 = new ArrayList(ListBuilders.collectionSizeOrDefault(list2, 10));
                for (LanguageVariant languageVariant : list2) {
                    // Variants are matched by region across all languages, so every variant
                    // sharing the tapped region becomes selected, not only those under one parent.
                    arrayList2.add(LanguageVariant.withSelected(languageVariant, Intrinsics.areEqual(languageVariant.region, regionItem.region)));
                }
                arrayList.add(Language.copy(language3, variant, arrayList2, false, false, 83));
            }
            setLanguages(arrayList);
        }
        // Parent and region taps store their label in query. Expand or collapse toggles leave
        // query unchanged.
        if (!(languageEvent instanceof LanguageToggleEvent)) {
            this.query.setValue(languageEvent.getLabel());
        }
    }
}
