/*
 * Gson maps the JSON isActive field into this parcelable flag for the QR service status.
 */
package com.calrivik.android.data.remote.model.output.plus

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusQrServiceStatusPayload(
    @SerializedName("isActive")
    val isActive: Boolean
) : Parcelable
