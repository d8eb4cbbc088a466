/*
 * Holds click-related ad settings, a colour string and an optional delay, which Gson maps from the
 * "btnActColor" and "delayTimeShowBtnNext" keys. writeToParcel writes the string, then a presence
 * flag, then the float only when the flag is 1. ParcelCreator reads in that same order, so the two
 * methods must change together. equals and hashCode cover both fields.
 */
package com.obvero.a1_common_utils.model_remote_config.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ClickedConfig implements Parcelable {
    public static final Parcelable.Creator<ClickedConfig> CREATOR = new ParcelCreator();

    @SerializedName("btnActColor")
    private final String btnActColor;

    @SerializedName("delayTimeShowBtnNext")
    private final Float delayTimeShowBtnNext;

    public ClickedConfig(String btnActColor, Float delayTimeShowBtnNext) {
        this.btnActColor = btnActColor;
        this.delayTimeShowBtnNext = delayTimeShowBtnNext;
    }

    public final String getBtnActColor() {
        return this.btnActColor;
    }

    public final Float getDelayTimeShowBtnNext() {
        return this.delayTimeShowBtnNext;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickedConfig)) {
            return false;
        }
        ClickedConfig clickedConfig = (ClickedConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Float.equals
        // compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual(this.btnActColor, clickedConfig.btnActColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delayTimeShowBtnNext, clickedConfig.delayTimeShowBtnNext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String color = this.btnActColor;
        int delayHash = 0;
        // The result is 31 times the colour hash plus the delay hash, with 0 for either one when
        // null; a null colour with a delay of 1.0f gives 1065353216, the bit pattern of 1.0f.
        int hashCode = (color == null ? 0 : color.hashCode()) * 31;
        Float delay = this.delayTimeShowBtnNext;
        if (delay != null) {
            delayHash = delay.hashCode();
        }
        return hashCode + delayHash;
    }

    @Override
    public final String toString() {
        return "ClickedConfig(btnActColor=" + this.btnActColor + ", delayTimeShowBtnNext=" + this.delayTimeShowBtnNext + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // writeString records null itself, so the colour needs no separate flag.
        parcel.writeString(this.btnActColor);
        Float delay = this.delayTimeShowBtnNext;
        if (delay == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeFloat(delay.floatValue());
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag is read before readFloat because the float was written only after a 1 flag.
            return new ClickedConfig(parcel.readString(), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new ClickedConfig[size];
        }
    }
}
