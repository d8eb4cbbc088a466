package common;

import android.app.Application;

/** Holds the Application for the ad code; the Application hands itself over at start. */
public final class AdManager {
    public static Application application;

    private AdManager() {
    }

    public static void init(Application app) {
        application = app;
    }
}
