// Stand-in for the Adjust SDK's start-up config: keeps what it is given.
package com.adjust.sdk;

import android.content.Context;

/**
 * Holds the start-up settings exactly as given; nothing here checks or applies them.
 */
public final class AdjustConfig {
    public final Context context;
    public final String appToken;
    public final String environment;
    public LogLevel logLevel;
    public String defaultTracker;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setDefaultTracker(String defaultTracker) {
        this.defaultTracker = defaultTracker;
    }
}
