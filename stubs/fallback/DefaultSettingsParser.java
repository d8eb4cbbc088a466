// Stand-in for Firebase Crashlytics: the settings of an unknown settings version: defaults (version 0, 3600 s).
package fallback;

import clock.TimeProvider;

import org.json.JSONObject;

import settings.SettingsData;
import settings.SettingsParser;

public final class DefaultSettingsParser implements SettingsParser {
    @Override
    public SettingsData parse(TimeProvider clock, JSONObject json) {
        return new SettingsData(0, 3600, clock.getCurrentTimeMillis() + 3600 * 1000L);
    }
}
