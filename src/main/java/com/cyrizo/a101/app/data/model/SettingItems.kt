/*
 * One setting entry read from JSON: a key paired with a boolean, an object value and display text.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Uses the kotlinx.android.parcel Parcelize annotation, unlike SavingAmount and SettingsResponse.
 */
@Parcelize
data class SettingItems(
    @SerializedName("value")
    val value: Boolean?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("objectValue")
    val objectValue: String?,
    @SerializedName("text")
    val text: String?
) : Parcelable
