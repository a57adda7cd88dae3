/*
 * Holds the reply to uploading a profile image. Unlike its sibling responses, its payload is a
 * nullable String read from JSON "payload".
 */
package com.cyrizo.a101.app.data.model.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.BaseResponse

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UploadProfileImageResponse(
    @SerializedName("payload")
    val payload: String?
) : BaseResponse(), Parcelable
