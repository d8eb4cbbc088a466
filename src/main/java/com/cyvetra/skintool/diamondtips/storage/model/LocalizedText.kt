/*
 * Holds one text in several languages, keyed in JSON by short language codes for Gson, and is
 * Parcelable so it can be passed between Android components.
 */
package com.cyvetra.skintool.diamondtips.storage.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every language is nullable and defaults to null, so a missing JSON key leaves that field null;
 * the property indo is read from key "in", separate from id.
 */
@Keep
@Parcelize
data class LocalizedText(
    @field:SerializedName("de") val de: String? = null,
    @field:SerializedName("en") val en: String? = null,
    @field:SerializedName("es") val es: String? = null,
    @field:SerializedName("fr") val fr: String? = null,
    @field:SerializedName("hi") val hi: String? = null,
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("ja") val ja: String? = null,
    @field:SerializedName("ko") val ko: String? = null,
    @field:SerializedName("pt") val pt: String? = null,
    @field:SerializedName("in") val indo: String? = null,
    @field:SerializedName("ru") val ru: String? = null,
) : Parcelable
