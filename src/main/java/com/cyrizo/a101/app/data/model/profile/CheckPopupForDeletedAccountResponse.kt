/*
 * Holds the reply to a deleted-account popup check. Gson maps JSON "payload" into a nullable
 * Boolean, which stays null when the field is missing.
 */
package com.cyrizo.a101.app.data.model.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckPopupForDeletedAccountResponse(
    @SerializedName("payload")
    val payload: Boolean?
) : BaseResponse(), Parcelable
