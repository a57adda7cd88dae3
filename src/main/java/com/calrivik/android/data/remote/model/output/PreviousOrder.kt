/*
 * Holds one past order as Gson reads it from JSON: product list, shipment address, status, total
 * price, suborders and order date. It is Parcelable, so the whole tree can be passed in a Bundle.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each nested model as a property, so every one of them must itself be
 * Parcelable.
 */
@Parcelize
data class PreviousOrder(
	@SerializedName("createdAt")
	val createdAt: String,

	@SerializedName("orderId")
	val orderId: String,

	@SerializedName("products")
	val products: List<PreviousOrderProduct>,

	@SerializedName("shipmentAddress")
	val shipmentAddress: ShipmentAddress,

	@SerializedName("status")
	val status: Status,

	@SerializedName("totalPrice")
	val totalPrice: TotalPrice,

	@SerializedName("suborders")
	val suborders: List<Suborder>,

	@SerializedName("orderDate")
	val orderDate: OrderDate
): Parcelable
