// Stand-in for Firebase Crashlytics: turns a settings JSON into settings.
package settings;

import clock.TimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    SettingsData parse(TimeProvider clock, JSONObject json) throws JSONException;
}
