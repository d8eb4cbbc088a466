package flags;

import android.content.Context;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.List;

/**
 * App-wide ad switches and the remote-config reader: a config value is the JSON string stored
 * under its key, parsed with Gson into the screen's or ad's model class.
 */
public class AdFeatureFlags {
    /** Ads are shown only once the splash has verified the signature and the app version. */
    public static boolean enabled;
    /** The hidden signing key, set by the Application and read by the splash's signing check. */
    public static String signatureKey;
    public static List allowedVersions;
    public static List blockedVersions;

    /** The model parsed from the value under key, or null when the value is empty or bad JSON. */
    public static Object getConfig(Context context, String key, Class type) {
        String json = FirebaseRemoteConfig.getInstance().getString(key);
        Log.d("RemoteConfigOriginTag", "nameConfig: " + key);
        if (json == null || json.isEmpty()) {
            Log.e("RemoteConfigOriginTag", "Config is null");
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception exception) {
            Log.e("RemoteConfigOriginTag", "Convert json to object failed: " + exception.getMessage());
            return null;
        }
    }
}
