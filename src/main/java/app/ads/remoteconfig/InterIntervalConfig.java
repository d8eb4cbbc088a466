/*
 * Gson model for two interval settings; the no-arg constructor sets defaults of 15 and 5, which
 * stay in place when the JSON omits those keys.
 */
package app.ads.remoteconfig;

import com.google.gson.annotations.SerializedName;

public final class InterIntervalConfig {
    @SerializedName("inter_interval") private Long interInterval;
    @SerializedName("inter_start_interval") private Long interStartInterval;
    public InterIntervalConfig(){
        super();
        this.interInterval = 15L;
        this.interStartInterval = 5L;
    }
}
