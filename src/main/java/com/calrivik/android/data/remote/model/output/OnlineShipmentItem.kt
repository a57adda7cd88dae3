/*
 * Holds one shipment line as Gson parses it; the JSON key qty fills quantity, and any key missing
 * from the payload leaves its field null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.superapp.PriceDTO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this item can travel in a Bundle.
 */
@Parcelize
data class OnlineShipmentItem(
    @SerializedName("item") val item: ShipmentItemDetail?,
    @SerializedName("qty") val quantity: Int?,
    @SerializedName("price") val price: PriceDTO?,
    @SerializedName("totalPrice") val totalPrice: PriceDTO?
) : Parcelable
