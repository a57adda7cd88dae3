/*
 * Parcelable entry pairing an item with its quantity, unit price and total price, plus mutable
 * cancel, note and return-image fields.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Items(
    @SerializedName("item")
    val item: Item?,
    @SerializedName("qty")
    var qty: Int? = null,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("totalPrice")
    val totalPrice: Price?,
    var cancelReason: Reason? = null,
    @SerializedName("reason")
    val reasonStr: String? = null,
    var note: String? = null,
    var returnImages: List<String>? = listOf(),
    var priceAfterQuantityCalculatedText: String? = null

): Parcelable
