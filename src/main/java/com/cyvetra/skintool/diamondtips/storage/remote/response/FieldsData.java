/*
 * Holds the six string attributes of one record's "fields" object, mapped from their JSON names by
 * Gson. Every field may be null, and only data has a getter. Parcelling writes the six strings in
 * declaration order, and Creator reads them back in that same order.
 */
package com.cyvetra.skintool.diamondtips.storage.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import stringbuilders.StringBuilderFinisher;

import app.util.StringBuilderUtil;

public final class FieldsData implements Parcelable {
  /**
   * The timestamps are kept as raw strings and are never parsed here.
   */
  @SerializedName("CreatedAt")
  private final String createdAt;
  @SerializedName("UpdatedAt")
  private final String updatedAt;
  @SerializedName("app_id")
  private final String appId;
  @SerializedName("code")
  private final String code;
  @SerializedName("data")
  private final String data;
  @SerializedName("name")
  private final String name;

  /**
   * The only accessor; the other fields take part only in equality, hashing, toString and
   * parcelling.
   */
  public final String getData() {
    return this.data;
  }

  public FieldsData(String createdAt, String updatedAt, String appId, String code, String data, String name) {
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.appId = appId;
    this.code = code;
    this.data = data;
    this.name = name;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FieldsData)) return false;
    FieldsData fields = (FieldsData) other;
    // Intrinsics.areEqual compares null-safely, so two null fields count as equal.
    if(!Intrinsics.areEqual(createdAt, fields.createdAt)) return false;
    if(!Intrinsics.areEqual(updatedAt, fields.updatedAt)) return false;
    if(!Intrinsics.areEqual(appId, fields.appId)) return false;
    if(!Intrinsics.areEqual(code, fields.code)) return false;
    if(!Intrinsics.areEqual(this.data, fields.data)) return false;
    if(!Intrinsics.areEqual(name, fields.name)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields left to right with multiplier 31, counting null as 0, and lets int overflow
    // wrap. With only name "a" set the result is 97. With only createdAt "a" set, 97 is multiplied
    // by 31 five times: 89581537 times 31 gives 2777027647, which wraps to -1517939649.
    String createdAt = this.createdAt;
    int createdAtHash = (createdAt == null ? 0 : createdAt.hashCode()) * 31;
    String updatedAt = this.updatedAt;
    int updatedAtHash = (createdAtHash + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
    String appId = this.appId;
    int appIdHash = (updatedAtHash + (appId == null ? 0 : appId.hashCode())) * 31;
    String code = this.code;
    int codeHash = (appIdHash + (code == null ? 0 : code.hashCode())) * 31;
    String data = this.data;
    int dataHash = (codeHash + (data == null ? 0 : data.hashCode())) * 31;
    String name = this.name;
    return dataHash + (name != null ? name.hashCode() : 0);
  }

  @Override
  public final String toString() {
    String createdAt = this.createdAt;
    String updatedAt = this.updatedAt;
    String appId = this.appId;
    String code = this.code;
    String data = this.data;
    String name = this.name;
    // The literal fragments passed lay out "FieldsData(createdAt=…, updatedAt=…, appId=…, code=…,
    // data=…, name=…)" in field order.
    StringBuilder builder = StringBuilderUtil.start("FieldsData(createdAt=", createdAt, ", updatedAt=", updatedAt, ", appId=");
    StringBuilderUtil.append(builder, appId, ", code=", code, ", data=");
    return StringBuilderFinisher.finish(builder, data, ", name=", name, ")");
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeString accepts null and readString returns null for it, so null fields survive
    // the round trip. The order of these six writes must match the six reads in Creator.
    dest.writeString(this.createdAt);
    dest.writeString(this.updatedAt);
    dest.writeString(this.appId);
    dest.writeString(this.code);
    dest.writeString(this.data);
    dest.writeString(this.name);
  }

  /**
   * Gives an all-null instance, which Gson can use as the starting object when it deserializes.
   */
  public FieldsData() {
    this(null, null,null,null, null, null);
  }

  public static final class Creator implements Parcelable.Creator<FieldsData> {
    @Override
    public final FieldsData createFromParcel(Parcel parcel) {
      // Java evaluates arguments left to right, so the six reads fill the constructor parameters
      // in the same order as the writes in writeToParcel.
      return new FieldsData(
          parcel.readString(), parcel.readString(), parcel.readString(), 
          parcel.readString(), parcel.readString(), parcel.readString()
      );
    }

    @Override
    public final FieldsData[] newArray(int size) {
      return new FieldsData[size];
    }
  }

  public static final Parcelable.Creator<FieldsData> CREATOR = new Creator();
}
