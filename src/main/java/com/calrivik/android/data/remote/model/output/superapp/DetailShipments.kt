/*
 * Describes one shipment's details as read from JSON by Gson. Each property is filled from the key
 * named in its SerializedName annotation.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

/**
 * Return and cancel eligibility are typed as Status rather than Boolean. Kotlin callers that omit
 * items get an empty list, and those that omit itemsBadge get ItemsBadge().
 */
data class DetailShipments(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("cargo")
    val cargo: Cargo?,
    @SerializedName("items")
    val items: ArrayList<Items> = arrayListOf(),
    @SerializedName("itemsBadge")
    val itemsBadge: ItemsBadge? = ItemsBadge(),
    @SerializedName("isReturnable")
    val isReturnable: Status?,
    @SerializedName("isCancelable")
    val isCancelable: Status?,
    @SerializedName("warning")
    val warning: List<Warning>?
)
