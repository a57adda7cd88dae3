/*
 * Wraps a nullable account payload as a BaseResponse that Parcelize makes Parcelable for passing
 * between Android components.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountResponse(
        @SerializedName("payload") val payload: AccountResponsePayload?
) : BaseResponse(), Parcelable
