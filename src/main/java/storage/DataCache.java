package storage;

import android.content.Context;

/**
 * Local cache of the data API's JSON lists (DATA_CHARACTER, DATA_TIP ...), in the "data"
 * preferences.
 */
public final class DataCache {
    private DataCache() {
    }

    /** The cached JSON, or "" when nothing is cached. */
    public static String read(Context context, String key) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getString(key, "");
    }

    public static String get(Context context, String key) {
        return read(context, key);
    }

    public static void save(Context context, String key, String json) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString(key, json).apply();
    }
}
