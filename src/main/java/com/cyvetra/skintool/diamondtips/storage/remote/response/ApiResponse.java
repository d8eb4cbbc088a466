/*
 * Holds the top-level response, a "records" array of RecordItem mapped by Gson. To parcel it, it
 * writes the record count and then each record inline, and Creator reads the same count back and
 * rebuilds each record in that order through RecordItem.CREATOR.
 */
package com.cyvetra.skintool.diamondtips.storage.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse implements Parcelable {
  @SerializedName("records")
  private final List<RecordItem> records;

  public final List getRecords() {
    return this.records;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show through
   * getRecords.
   */
  public ApiResponse(ArrayList records) {
    this.records = records;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ApiResponse)) return false;
    ApiResponse response = (ApiResponse) other;
    if (!Intrinsics.areEqual(this.records, response.records)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // If records is null, hashCode and writeToParcel throw NullPointerException, while equals and
    // toString handle it.
    return this.records.hashCode();
  }

  @Override
  public final String toString() {
    return "ApiResponse(records=" + this.records + ")";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    List<RecordItem> list = this.records;
    // The count comes first so the reader knows how many records follow. The records carry no type
    // marker, so the reader must use RecordItem.CREATOR in the same order.
    dest.writeInt(list.size());
    for (RecordItem item : list) {
      item.writeToParcel(dest, flags);
    }
  }

  public static final class Creator implements Parcelable.Creator<ApiResponse> {
    @Override
    public final ApiResponse createFromParcel(Parcel parcel) {
      int size = parcel.readInt();
      ArrayList list = new ArrayList(size);
      int index = 0;
      // Reads exactly size records, so a count of 0 gives an empty list, never null.
      while (index != size) {
        list.add(RecordItem.CREATOR.createFromParcel(parcel));
        index++;
      }
      return new ApiResponse(list);
    }

    @Override
    public final ApiResponse[] newArray(int size) {
      return new ApiResponse[size];
    }
  }

  public static final Parcelable.Creator<ApiResponse> CREATOR = new Creator();
}
