/*
 * Holds one online order parsed from JSON by Gson: its id, shipments, prices and transactions,
 * passable between Android components as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.superapp.Prices
import com.calrivik.android.data.remote.model.output.superapp.Transactions
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The transaction property is read from the JSON key "transactions"; id has no annotation, so Gson
 * matches it by field name.
 */
@Parcelize
data class OnlineOrderResponse(
    val id: OnlineOrderId?,
    @SerializedName("shipments")
    val shipments : List<OnlineShipmentDTO?>,
    @SerializedName("prices")
    val prices : List<Prices>?,
    @SerializedName("transactions")
    val transaction: List<Transactions>
): BaseOutput(), Parcelable
