/*
 * Gson fills three boxed fields from the JSON keys "isUse", "pos" and "1stOnly", and instances are
 * compared field by field, with null equal only to null. The getters hand back the boxed values as
 * they are, so a key missing from the JSON reaches callers as null, and unboxing that null throws
 * NullPointerException.
 */
package app.remoteconfig2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HandAnimate {
    @SerializedName("isUse")
    private Boolean use;
    @SerializedName("pos")
    private Integer pos;
    @SerializedName("1stOnly")
    private Boolean firstOnly;

    public final Boolean getFirstOnly() {
        return this.firstOnly;
    }

    public final Integer getPos() {
        return this.pos;
    }

    public final Boolean getUse() {
        return this.use;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandAnimate)) {
            return false;
        }
        HandAnimate handAnimate = (HandAnimate) other;
        if (!Intrinsics.areEqual(this.use, handAnimate.use)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pos, handAnimate.pos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstOnly, handAnimate.firstOnly)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0. For example, use=false, pos=2 and firstOnly=null give 1237*31 =
        // 38347, then (38347+2)*31 = 1188819, plus 0.
        int i = 0;
        int i2;
        Boolean bool = this.use;
        if (bool == null) {
            i2 = 0;
        } else {
            i2 = bool.hashCode();
        }
        int i3 = i2 * 31;
        Integer num = this.pos;
        if (num == null) {
            i2 = 0;
        } else {
            i2 = num.hashCode();
        }
        i3 = (i3 + i2) * 31;
        Boolean bool2 = this.firstOnly;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        // The label firstTimeOnly matches neither the field name firstOnly nor the JSON key
        // 1stOnly.
        return "HandAnimate(isUse=" + this.use + ", pos=" + this.pos + ", firstTimeOnly=" + this.firstOnly + ")";
    }
}
