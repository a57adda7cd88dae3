/*
 * Gson builds one order from JSON by SerializedName key, nesting address, price, profile, status,
 * date, shipment, product and badge models. Most scalar fields are nullable, while the address and
 * the three lists are declared non-null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.google.gson.annotations.SerializedName

data class OnlineOrder(
    @SerializedName("shipmentAddress") val shipmentAddress: AddressOutput,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("suborderCount") val suborderCount: Int?,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("totalPrice") val totalPrice: TotalPrice?,
    @SerializedName("profile") val profile: Profile?,
    @SerializedName("active") val active:Boolean?,
    @SerializedName("shipments")val shipments:ArrayList<Shipments>,
    @SerializedName("products")val products:ArrayList<Products>,
    @SerializedName("status")val status:Status?,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("itemCount") val itemCount: Int? = null,
    @SerializedName("orderDate") val orderDate:OrderDate?,
    @SerializedName("summaryBadge") val summaryBadge:ArrayList<SummaryBadge>,

    )
