/*
 * Describes one reward read from JSON by Gson: a numeric id, name, image URL, a LocalizedText
 * description and a category that defaults to DIAMOND_CHARACTER, all nullable, and Parcelable for
 * passing between Android components.
 */
package com.cyvetra.skintool.diamondtips.storage.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RewardItem(
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("nameItem") val nameItem: String? = null,
    @field:SerializedName("imgUrl") val imgUrl: String? = null,
    @field:SerializedName("description") val description: LocalizedText? = null,
    @field:SerializedName("type") val type: RewardCategory? = RewardCategory.DIAMOND_CHARACTER,
) : Parcelable
