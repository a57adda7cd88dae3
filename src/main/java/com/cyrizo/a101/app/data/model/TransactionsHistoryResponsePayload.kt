/*
 * Holds one page of transaction history that Gson parses from JSON, with page counters and next or
 * previous flags, and can be passed between Android components as a Parcelable.
 */
package com.cyrizo.a101.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so items and paging values stay null when a key is absent and need
 * null checks.
 */
@Parcelize
data class TransactionsHistoryResponsePayload(
    @SerializedName("items")
    var items: ArrayList<OtherTransactionItem>?,
    @SerializedName("page")
    var page: Int?,
    @SerializedName("totalPages")
    var totalPages: Int?,
    @SerializedName("totalCount")
    var totalCount: Int?,
    @SerializedName("hasPreviousPage")
    var hasPreviousPage: Boolean?,
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean?
) : Parcelable
