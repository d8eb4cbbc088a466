package com.cyvetra.skintool.diamondtips.storage.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable. Type falls back to DIAMOND_CHARACTER only when constructed without a
 * type argument.
 */
@Keep
@Parcelize
data class RewardItem(
    @field:b_2("id") val id: Int? = null,
    @field:b_2("nameItem") val nameItem: String? = null,
    @field:b_2("imgUrl") val imgUrl: String? = null,
    @field:b_2("description") val description: LocalizedText? = null,
    @field:b_2("type") val type: RewardCategory? = RewardCategory.DIAMOND_CHARACTER,
) : Parcelable
