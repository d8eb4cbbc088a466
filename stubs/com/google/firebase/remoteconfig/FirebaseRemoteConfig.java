// Stand-in for Firebase Remote Config: defaults come from the app's XML defaults resource; a fetch
// reads the JSON object in the file named by the system property remote.config.file (key -> value;
// a non-string value is kept as its JSON text), and activate makes the fetched values current.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "remote.config.file";
    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    /** A defaults resource asked for before the application existed, read on the next get. */
    private int pendingDefaults;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads <entry><key>..</key><value>..</value></entry> pairs of the XML resource. */
    public Task<Void> setDefaultsAsync(int xmlResId) {
        Map<String, String> map = new HashMap<>();
        Context context;
        try {
            context = appContext();
        } catch (Exception e) {
            context = null;
        }
        if (context == null) {
            pendingDefaults = xmlResId;
            return Tasks.forResult(null);
        }
        try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        map.put(key.trim(), value == null ? "" : value.trim());
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "defaults not read", e);
            return Tasks.forException(e);
        }
        synchronized (this) {
            // Merged into the earlier defaults here, where the real setDefaultsAsync replaces them
            // with the new set.
            defaults.putAll(map);
        }
        return Tasks.forResult(null);
    }

    /**
     * Reads the local file named by the property instead of the server, with no throttling by the
     * minimum fetch interval, and its task is already complete when returned, unlike the real
     * asynchronous fetch; with the property unset it fetches an empty set, which activate then
     * makes current.
     */
    public Task<Void> fetch() {
        String path = System.getProperty(FILE_PROPERTY);
        Map<String, String> map = new HashMap<>();
        if (path != null && !path.isEmpty()) {
            try (Reader reader = new FileReader(path)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    map.put(e.getKey(), v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? v.getAsString() : v.toString());
                }
            } catch (Exception e) {
                Log.e(TAG, "fetch failed: " + path, e);
                return Tasks.forException(e);
            }
        }
        synchronized (this) {
            fetched = map;
        }
        Log.i(TAG, "fetched " + map.size() + " values");
        return Tasks.forResult(null);
    }

    /** True when fetched values were made current, false when there were none to activate. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
    }

    public synchronized String getString(String key) {
        if (pendingDefaults != 0) {
            int resId = pendingDefaults;
            pendingDefaults = 0;
            setDefaultsAsync(resId);
        }
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, gives true here, where the real client also takes 1, t, yes, y
        // and on.
        return Boolean.parseBoolean(getString(key).trim());
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public FirebaseRemoteConfigSettings getSettings() {
        return settings;
    }

    private static Context appContext() throws Exception {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
