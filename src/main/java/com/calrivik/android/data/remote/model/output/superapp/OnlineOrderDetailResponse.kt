/*
 * Models the online order detail that Gson builds from a JSON response, as a BaseOutput subtype.
 * Most properties name their JSON key in a SerializedName annotation, so a key and its property
 * can differ. The order's status, prices, shipments, transactions, badges, cancel reasons and
 * promotions are kept as nested objects and lists.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.calrivik.android.data.remote.model.output.Suborder
import com.google.gson.annotations.SerializedName

/**
 * The ratings key fills rating, and cancelReasons fills reasons. shipmentsPreviousOrders has no
 * annotation, so Gson matches it by its property name. The last three properties default to null
 * in Kotlin constructor calls.
 */
data class OnlineOrderDetailResponse(
    @SerializedName("id")
    val id: Id,
    @SerializedName("status")
    val status: Status,
    @SerializedName("prices")
    val prices: ArrayList<Prices>,
    @SerializedName("profile")
    val profile: Profile,
    @SerializedName("shipmentAddress")
    val shipmentAddress: AddressOutput,
    @SerializedName("orderDate")
    val orderDate: OrderDate,
    @SerializedName("shipments")
    val shipments: ArrayList<DetailShipments>,
    @SerializedName("transactions")
    val transactions: ArrayList<Transactions>,
    @SerializedName("isRateable")
    val isRateable: Boolean,
    @SerializedName("ratings")
    val rating: Rating?,
    @SerializedName("summaryBadge")
    val summaryBadge: ArrayList<SummaryBadge>,
    @SerializedName("cancelReasons")
    val reasons: ArrayList<Reason>,
    @SerializedName("appliedPromotions")
    val appliedPromotions: List<AppliedPromotion>?,
    @SerializedName("showInvoice")
    val showInvoice: Boolean,
    val shipmentsPreviousOrders: List<Suborder>,
    @SerializedName("kurbanDonationInfo")
    val kurbanDonationInfo: KurbanDonationInfo? = null,
    @SerializedName("kurbanSalesInfo")
    val kurbanSalesInfo: KurbanSalesInfo? = null,
    @SerializedName("itemsBadge")
    val itemsBadge: ItemsBadge? = null
) : BaseOutput()
