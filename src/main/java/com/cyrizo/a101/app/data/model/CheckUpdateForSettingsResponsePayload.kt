/*
 * Holds the result of an app update check as read by Gson: whether an update applies, plus store
 * URLs and deep links for Android and Huawei. Being Parcelable, it can travel in a Bundle or
 * Intent.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckUpdateForSettingsResponsePayload (
    @SerializedName("isUpdate")
    var isUpdate: Boolean,

    @SerializedName("androidStoreUrl")
    var androidStoreUrl: String,

    @SerializedName("androidStoreDeepLink")
    var androidStoreDeepLink: String?,

    @SerializedName("huaweiStoreDeepLink")
    var huaweiStoreDeepLink: String?,

    @SerializedName("huaweiStoreUrl")
    var huaweiStoreUrl: String?
) : Parcelable
