/*
 * Adds an optional history payload to BaseResponse, read from JSON by Gson.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * payload stays null when the JSON has no payload key.
 */
@Parcelize
data class TransactionsHistoryResponse(
    @SerializedName("payload")
    var payload: TransactionsHistoryResponsePayload?,
) : BaseResponse(), Parcelable
