package usage;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Firebase's heartbeat storage (firebase-common is not served here): stored heartbeats are sets
 * of UTC days, and countKey holds how many are kept.
 */
public final class UsageTracker {
    public static final Preferences.Key countKey = PreferencesKeys.longKey("fire-count");

    public String formatDay(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
