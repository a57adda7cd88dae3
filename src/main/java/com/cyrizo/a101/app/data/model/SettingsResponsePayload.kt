/*
 * One payload entry of SettingsResponse, grouping its SettingItems.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Unlike the other models here, settingItems is declared non-nullable.
 */
@Parcelize
data class SettingsResponsePayload(
    @SerializedName("settingItems")
    val settingItems: List<SettingItems>
) : Parcelable
