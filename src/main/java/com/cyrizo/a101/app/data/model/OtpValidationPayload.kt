/*
 * Carries the payload of an OTP validation reply: an expiration time as text and a seconds count,
 * both nullable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OtpValidationPayload(
    @SerializedName("expirationTime")
    val expirationTime: String?,

    @SerializedName("timeSecond")
    val timeSecond: Int?
) : Parcelable
