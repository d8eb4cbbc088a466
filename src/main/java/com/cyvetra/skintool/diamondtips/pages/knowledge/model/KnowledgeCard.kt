/*
 * Holds one knowledge tip with an optional id and two optional localized texts, filled by Gson
 * through the SerializedName keys and written to and restored from a Parcel by hand-written code.
 * Each field is written as a presence flag, 0 for null and 1 otherwise, followed by its value only
 * when present, and ParcelCreator reads the same sequence back.
 */
package com.cyvetra.skintool.diamondtips.pages.knowledge.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cyvetra.skintool.diamondtips.storage.model.LocalizedText
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class KnowledgeCard(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("tip")
    val tip: LocalizedText? = null,
    @SerializedName("description")
    val description: LocalizedText? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must stay id, tip, description to match createFromParcel; for id 5, no tip and a
     * description, the parcel holds 1, 5, 0, 1 and then the description's own data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)

        }

        if (tip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tip.writeToParcel(dest, flags)

        }

        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)

        }
    }

    class ParcelCreator : Parcelable.Creator<KnowledgeCard> {
        override fun createFromParcel(parcel: Parcel): KnowledgeCard {
            return KnowledgeCard(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                tip = if (parcel.readInt() == 0) null else parcelableCreator<LocalizedText>().createFromParcel(parcel),
                description = if (parcel.readInt() == 0) null else parcelableCreator<LocalizedText>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<KnowledgeCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KnowledgeCard> = ParcelCreator()
    }


}
