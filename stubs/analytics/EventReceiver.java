// Stand-in for Firebase Crashlytics: receives the app-exception analytics event.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle params);
}
