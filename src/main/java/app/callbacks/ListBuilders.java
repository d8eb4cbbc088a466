package app.callbacks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Kotlin's list builders (kotlin.collections.CollectionsKt) as the app's code calls them. */
public final class ListBuilders {
    private ListBuilders() {
    }

    /** The size of a collection, else the given default (Kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static ArrayList mutableListOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
