/*
 * Holds a nullable on/off flag and a list of ad id strings, which Gson maps from "isUse" and
 * "adId", and carries them across Parcels. The boolean is written as a presence flag plus a 0/1
 * value, then the list through writeStringList. ParcelCreator reads both back in that order and
 * restores the list as an ArrayList. equals and hashCode cover both fields.
 */
package com.obvero.a1_common_utils.model_remote_config.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NativeDrop implements Parcelable {
    public static final Parcelable.Creator<NativeDrop> CREATOR = new ParcelCreator();

    @SerializedName("isUse")
    private final Boolean isUse;

    @SerializedName("adId")
    private final List<String> adIds;

    /**
     * ParcelCreator passes the ArrayList returned by createStringArrayList straight into this
     * constructor.
     */
    public NativeDrop(Boolean isUse, ArrayList adIds) {
        this.isUse = isUse;
        this.adIds = adIds;
    }

    public final List getAdIds() {
        return this.adIds;
    }

    public final Boolean getIsUse() {
        return this.isUse;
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
        if (!(obj instanceof NativeDrop)) {
            return false;
        }
        NativeDrop nativeDrop = (NativeDrop) obj;
        if (!Intrinsics.areEqual(this.isUse, nativeDrop.isUse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adIds, nativeDrop.adIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean isUse = this.isUse;
        int idsHash = 0;
        // Boolean.hashCode is 1231 for true and 1237 for false, so isUse true with a null list
        // gives 1231 * 31 = 38161.
        int hashCode = (isUse == null ? 0 : isUse.hashCode()) * 31;
        List<String> ids = this.adIds;
        if (ids != null) {
            idsHash = ids.hashCode();
        }
        return hashCode + idsHash;
    }

    @Override
    public final String toString() {
        return "NativeDrop(isUse=" + this.isUse + ", adId=" + this.adIds + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Boolean isUse = this.isUse;
        int value;
        // One final writeInt serves both cases: a null flag writes just 0, while a set flag writes
        // 1 and then 1 or 0, so true becomes 1,1 and false becomes 1,0.
        if (isUse == null) {
            value = 0;
        } else {
            parcel.writeInt(1);
            value = isUse.booleanValue() ? 1 : 0;
        }
        parcel.writeInt(value);
        // A null list is written as a null marker, and createStringArrayList reads it back as
        // null.
        parcel.writeStringList(this.adIds);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NativeDrop(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.createStringArrayList());
        }

        @Override
        public final Object[] newArray(int size) {
            return new NativeDrop[size];
        }
    }
}
