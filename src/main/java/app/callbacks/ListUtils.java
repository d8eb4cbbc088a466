/*
 * Static forwards to Kotlin's collection functions, so Java callers can copy, reverse, sort and
 * look up items of any Iterable without Kotlin call syntax.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers (kotlin.collections.CollectionsKt) as the app's code calls them. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Copies item by item into a fresh ArrayList, so later changes to the result never touch the
     * source.
     */
    public static ArrayList toMutableList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) list.add(item);
        return list;
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /**
     * Like toList and asIterable, it returns CollectionsKt.toList's result rather than the source
     * itself.
     */
    public static List copy(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List asIterable(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List reversed(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static boolean addAllTo(Iterable items, Collection destination) {
        return CollectionsKt.addAll(destination, items);
    }

    public static boolean contains(Iterable items, Object item) {
        return CollectionsKt.contains(items, item);
    }

    /**
     * The index comes first here, and an index below zero or past the end gives null instead of
     * throwing.
     */
    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }
}
