/*
 * Holds two optional settings that Gson reads, a Boolean under "is_use" and an Integer under
 * "delay_time". equals and hashCode compare by value and treat null as a value of its own.
 */
package app.remoteconfig2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TranslatePopupConfig {
    @SerializedName("is_use")
    private Boolean use;
    @SerializedName("delay_time")
    private Integer delayTime;

    /**
     * Returns the raw Integer, which is null when delay_time is missing; no unit is applied here.
     */
    public final Integer getDelayTime() {
        return this.delayTime;
    }

    public final Boolean getUse() {
        return this.use;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslatePopupConfig)) {
            return false;
        }
        TranslatePopupConfig translatePopupConfig = (TranslatePopupConfig) other;
        if (!Intrinsics.areEqual(this.use, translatePopupConfig.use)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delayTime, translatePopupConfig.delayTime)) {
            return false;
        }
        return true;
    }

    /**
     * For example, use=true and delayTime=3 give 1231*31 + 3 = 38164, and a null field adds 0.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int i2;
        Boolean bool = this.use;
        if (bool == null) {
            i2 = 0;
        } else {
            i2 = bool.hashCode();
        }
        i2 *= 31;
        Integer num = this.delayTime;
        if (num != null) {
            i = num.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        // The labels follow the field names, not the JSON keys is_use and delay_time.
        return "TranslatePopupConfig(isUse=" + this.use + ", delayTime=" + this.delayTime + ")";
    }
}
