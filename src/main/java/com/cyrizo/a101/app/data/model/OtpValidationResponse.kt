/*
 * Adds a nullable OTP validation payload to BaseResponse; Parcelize writes only this constructor
 * property into a Parcel.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OtpValidationResponse(
    @SerializedName("payload")
    val payload: OtpValidationPayload?
) : BaseResponse(), Parcelable
