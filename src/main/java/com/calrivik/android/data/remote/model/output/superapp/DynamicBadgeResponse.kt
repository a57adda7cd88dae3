/*
 * Carries a badge's text and colours, read from JSON by Gson and made Parcelable so it can travel
 * in a Bundle or Intent.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties. Each one is nullable,
 * defaults to null, and holds colours as strings.
 */
@Parcelize
data class DynamicBadgeResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("frameColor")
    val frameColor: String? = null
) : Parcelable
