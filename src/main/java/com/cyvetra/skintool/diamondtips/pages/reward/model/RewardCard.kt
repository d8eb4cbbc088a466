/*
 * Pairs an image resource id and title for one reward tile, with the category set to
 * DIAMOND_CHARACTER unless given.
 */
package com.cyvetra.skintool.diamondtips.pages.reward.model

import androidx.annotation.Keep

import com.cyvetra.skintool.diamondtips.storage.model.RewardCategory

@Keep
data class RewardCard(
    val imgRes: Int,
    val title: String,
    val type: RewardCategory = RewardCategory.DIAMOND_CHARACTER
)
