package app.ads.remoteconfig;

public final class InterIntervalConfig {
    @kd.b_2("inter_interval") private Long interInterval;
    @kd.b_2("inter_start_interval") private Long interStartInterval;
    /**
     * Defaults: 15 for inter_interval and 5 for inter_start_interval.
     */
    public InterIntervalConfig(){
        super();
        this.interInterval = 15L;
        this.interStartInterval = 5L;
    }
}
