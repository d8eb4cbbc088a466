/*
 * Holds one optional ad position, which Gson reads from the "pos" key, and moves it between
 * Android components as a Parcelable. writeToParcel writes a presence flag followed by the enum
 * constant's name. ParcelCreator reads both back in the same order and rebuilds the value with
 * valueOf. equals and hashCode depend only on that position.
 */
package com.obvero.a1_common_utils.model_remote_config.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.AdPosition;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BtnNextConfig implements Parcelable {
    public static final Parcelable.Creator<BtnNextConfig> CREATOR = new ParcelCreator();

    @SerializedName("pos")
    private final AdPosition position;

    public BtnNextConfig(AdPosition position) {
        this.position = position;
    }

    public final AdPosition getPosition() {
        return this.position;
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
        if (!(obj instanceof BtnNextConfig)) {
            return false;
        }
        // Enum constants are single instances, so comparing references is enough, and two null
        // positions compare equal.
        return this.position == ((BtnNextConfig) obj).position;
    }

    @Override
    public final int hashCode() {
        AdPosition adPosition = this.position;
        return adPosition == null ? 0 : adPosition.hashCode();
    }

    @Override
    public final String toString() {
        return "BtnNextConfig(pos=" + this.position + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        AdPosition adPosition = this.position;
        // Null is written as a lone 0 flag; otherwise a 1 is followed by the constant's name.
        if (adPosition == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(adPosition.name());
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException if the stored name matches no AdPosition
            // constant.
            return new BtnNextConfig(parcel.readInt() == 0 ? null : AdPosition.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new BtnNextConfig[size];
        }
    }
}
