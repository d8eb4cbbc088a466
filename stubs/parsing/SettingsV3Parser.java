// Stand-in for Firebase Crashlytics: the settings parser of version 3 (cache_duration, default 3600 s).
package parsing;

import clock.TimeProvider;

import org.json.JSONObject;

import settings.SettingsData;
import settings.SettingsParser;

public final class SettingsV3Parser implements SettingsParser {
    @Override
    public SettingsData parse(TimeProvider clock, JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        return new SettingsData(json.optInt("settings_version", 3), cacheDuration, clock.getCurrentTimeMillis() + cacheDuration * 1000L);
    }
}
