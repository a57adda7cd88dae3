/*
 * Wraps the account-removal detail reply, extending BaseResponse, with a nullable payload Gson
 * reads from "payload".
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoveAccountDetailResponse(
    @SerializedName("payload") val payload: RemoveAccountDetailResponsePayload?
) : BaseResponse(), Parcelable
