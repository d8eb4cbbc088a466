/*
 * Holds process-wide static settings and one shared client that getClient builds on its first call
 * and then returns on every later call.
 */
package config;

import android.content.Context;

import com.bytedance.sdk.component.mTK.phM.CaB;

import java.util.concurrent.TimeUnit;

public abstract class ConfigHolder {
    public static Context context;
    public static String configName;
    public static boolean initialized;
    public static CaB client;
    public static int mode = 1;

    /**
     * Builds only while client is null; the three chained settings each receive 10000
     * milliseconds.
     */
    public static CaB getClient() {
        if (client == null) {
            client = new CaB.phM("v_config")
                    .phM(10000L, TimeUnit.MILLISECONDS)
                    .mTK(10000L, TimeUnit.MILLISECONDS)
                    .tO(10000L, TimeUnit.MILLISECONDS)
                    .phM();
        }
        return client;
    }
}
