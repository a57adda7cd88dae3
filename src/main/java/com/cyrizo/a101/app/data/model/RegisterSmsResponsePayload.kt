/*
 * Carries the SMS registration timing: expirationTime stays a raw nullable string, while
 * timeSecond is a non-null Int.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegisterSmsResponsePayload(
    @SerializedName("expirationTime") val expirationTime: String?,
    @SerializedName("timeSecond") val timeSecond: Int
) : Parcelable
