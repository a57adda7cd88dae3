/*
 * Extends PlusBaseResponse with a nullable Gson-mapped payload, so callers must handle a response
 * without one.
 */
package com.calrivik.android.data.remote.model.output.plus

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusQrServiceStatusResponse(
    @SerializedName("payload")
    val payload: PlusQrServiceStatusPayload?
) : PlusBaseResponse()
