/*
 * Lists the reward categories. It makes them Parcelable by writing each constant's name, so a
 * category can travel as an intent extra such as the showcase's "EXTRA_FFF_TYPE".
 */
package com.cyvetra.skintool.diamondtips.storage.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum RewardCategory implements Parcelable {
  DIAMOND_CHARACTER,
  PET,
  BUNDLES,
  WEAPONS,
  VEHICLES,
  EMOTES,
  CALCULATOR,
  PARACHUTE, TIPS_TRICKS;

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Only the name is written. Renaming a constant means a parcel that holds the old name can no
    // longer be read back.
    dest.writeString(this.name());
  }

  public static final class Creator implements Parcelable.Creator<RewardCategory> {
    @Override
    public final RewardCategory createFromParcel(Parcel parcel) {
      // valueOf throws IllegalArgumentException for an unknown name and NullPointerException if
      // the string read is null.
      return RewardCategory.valueOf(parcel.readString());
    }

    @Override
    public final RewardCategory[] newArray(int size) {
      return new RewardCategory[size];
    }
  }
  public static final Parcelable.Creator<RewardCategory> CREATOR = new Creator();
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
