/*
 * Wraps an SMS registration reply, extending BaseResponse; Gson fills the nullable payload and
 * Parcelize makes it passable between components.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegisterSmsResponse(
    @SerializedName("payload") val payload: RegisterSmsResponsePayload?
) : BaseResponse(), Parcelable
