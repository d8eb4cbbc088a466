/*
 * Represents one record: an integer id plus its nested FieldsData. writeToParcel writes the id and
 * then the fields inline, and Creator reads them back in that order, handing the fields to
 * FieldsData.CREATOR.
 */
package com.cyvetra.skintool.diamondtips.storage.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RecordItem implements Parcelable {
  @SerializedName("id")
  private final int id;
  @SerializedName("fields")
  private final FieldsData fields;

  public final FieldsData getFields() {
    return this.fields;
  }

  public RecordItem(int id, FieldsData fields) {
    this.id = id;
    this.fields = fields;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RecordItem)) return false;
    RecordItem item = (RecordItem) other;
    if (this.id != item.id) return false;
    if (!Intrinsics.areEqual(this.fields, item.fields)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is 31 times the id plus the fields' hash. For example, id 2 with all-null fields
    // gives 62 + 0 = 62. A null fields value throws NullPointerException here and in
    // writeToParcel.
    int idHash = Integer.hashCode(this.id) * 31;
    return this.fields.hashCode() + idHash;
  }

  @Override
  public final String toString() {
    int id = this.id;
    FieldsData fields = this.fields;
    return "RecordItem(id=" + id + ", fields=" + fields + ")";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    // The fields are written inline with no null marker, so on reading, FieldsData.CREATOR
    // consumes exactly the six strings that follow the id.
    this.fields.writeToParcel(dest, flags);
  }

  public static final class Creator implements Parcelable.Creator<RecordItem> {
    @Override
    public final RecordItem createFromParcel(Parcel parcel) {
      return new RecordItem(parcel.readInt(), FieldsData.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final RecordItem[] newArray(int size) {
      return new RecordItem[size];
    }
  }
  public static final Parcelable.Creator<RecordItem> CREATOR = new Creator();
}
