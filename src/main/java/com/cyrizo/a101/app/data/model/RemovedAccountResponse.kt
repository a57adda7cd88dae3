/*
 * Reply to an account removal, extending BaseResponse; its nullable Boolean payload can be true,
 * false or missing.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemovedAccountResponse(
    @SerializedName("payload") val payload: Boolean?
) : BaseResponse(), Parcelable
