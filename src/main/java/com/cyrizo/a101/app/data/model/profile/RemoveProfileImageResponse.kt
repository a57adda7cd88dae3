/*
 * Holds the reply to removing a profile image. Gson reads JSON "payload" into a nullable Boolean,
 * and the class is Parcelable through Parcelize.
 */
package com.cyrizo.a101.app.data.model.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveProfileImageResponse(
    @SerializedName("payload")
    val payload: Boolean?
) : BaseResponse(), Parcelable
