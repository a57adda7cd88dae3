/*
 * Holds the reply to cancelling an account deletion. Gson fills the nullable Boolean payload from
 * JSON "payload", and Parcelize lets it pass between Android components.
 */
package com.cyrizo.a101.app.data.model.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CancelDeleteAccountResponse(
    @SerializedName("payload")
    val payload: Boolean?
) : BaseResponse(), Parcelable
