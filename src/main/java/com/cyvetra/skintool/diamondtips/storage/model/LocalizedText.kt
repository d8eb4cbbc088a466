package com.cyvetra.skintool.diamondtips.storage.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

import kotlinx.parcelize.Parcelize

/**
 * Key "in" maps to property indo because "in" is a Kotlin keyword; every language defaults to null
 * when not supplied.
 */
@Keep
@Parcelize
data class LocalizedText(
    @field:b_2("de") val de: String? = null,
    @field:b_2("en") val en: String? = null,
    @field:b_2("es") val es: String? = null,
    @field:b_2("fr") val fr: String? = null,
    @field:b_2("hi") val hi: String? = null,
    @field:b_2("id") val id: String? = null,
    @field:b_2("ja") val ja: String? = null,
    @field:b_2("ko") val ko: String? = null,
    @field:b_2("pt") val pt: String? = null,
    @field:b_2("in") val indo: String? = null,
    @field:b_2("ru") val ru: String? = null,
) : Parcelable
