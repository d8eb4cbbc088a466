package app.callbacks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's array and list helpers (kotlin.collections) as the app's code calls them. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List listOf(Object... items) {
        return ArraysKt.asList(items);
    }

    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static ArrayList arrayListOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** Each byte through transform, joined by separator (no prefix, postfix or limit). */
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) sb.append(separator);
            sb.append((CharSequence) transform.invoke(bytes[i]));
        }
        return sb.toString();
    }
}
