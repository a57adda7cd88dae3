/*
 * Holds the reply to an account-deletion call. Gson reads JSON "payload" into a nullable Boolean,
 * and Parcelize makes the object Parcelable.
 */
package com.cyrizo.a101.app.data.model.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeleteAccountResponse(
    @SerializedName("payload")
    val payload: Boolean?
) : BaseResponse(), Parcelable
