/*
 * Holds two optional settings that Gson reads from JSON: a Boolean under "isShow" and a Float
 * under "delayShow". equals and hashCode both go through the pair in the same order and treat null
 * as a value of its own. Two instances built from identical JSON therefore compare equal and hash
 * alike.
 */
package app.remoteconfig2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BtnCloseConfig {
    @SerializedName("isShow")
    private Boolean show;
    @SerializedName("delayShow")
    private Float delay;

    public final Float getDelay() {
        return this.delay;
    }

    public final Boolean getShow() {
        return this.show;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BtnCloseConfig)) {
            return false;
        }
        BtnCloseConfig btnCloseConfig = (BtnCloseConfig) other;
        if (!Intrinsics.areEqual(this.show, btnCloseConfig.show)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delay, btnCloseConfig.delay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, show=true and delay=null give 1231*31 + 0 = 38161, and i stays 0 whenever
        // delay is null.
        int i = 0;
        int i2;
        Boolean bool = this.show;
        if (bool == null) {
            i2 = 0;
        } else {
            i2 = bool.hashCode();
        }
        i2 *= 31;
        Float f = this.delay;
        if (f != null) {
            i = f.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "BtnCloseConfig(isShow=" + this.show + ", delay=" + this.delay + ")";
    }
}
