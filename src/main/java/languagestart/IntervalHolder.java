package languagestart;

/** Delay of the language screen's translate popup, in milliseconds (remote config trans_popup.delay_time). */
public final class IntervalHolder {
    public long intervalMillis;
}
