/*
 * Holds one page item as read from JSON by Gson: identity, pricing, stock, images, locations,
 * units, weight and quantity bounds, promotions and campaigns. Every property is nullable, so a
 * key missing from the response leaves null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so the element and object
 * types used here must themselves be parcelable. Only the two quantity fields rename their JSON
 * keys; every other key must match its property name exactly.
 */
@Parcelize
data class PageContent(
    val ix: Int?,
    val id: Int?,
    val title:String?,
    val available: Boolean?,
    val price: Double?,
    val priceWill:String?,
    val priceWillMessage:String?,
    val old_price: Double?,
    val discountRateStr:String?,
    val currency:String?,
    val title_org:String?,
    val category_org:String?,
    val category:String?,
    val locations: List<Locations>?,
    val image: List<Image>?,
    val link:String?,
    val salesUnitOfMeasure:String?,
    val baseUnitOfMeasure:String?,
    val SLOT_maxWeight:String?,
    val SLOT_minWeight:String?,
    val HEMEN_minWeight:String?,
    val HEMEN_maxWeight:String?,
    @SerializedName("SLOT_minQty") val slotMinQty: Int? = null,
    @SerializedName("SLOT_maxQty") val slotMaxQty: Int? = null,
    val stepper:Int?,
    val promotion: List<WLPromotion>?,
    val alternativePromotion: AlternativePromotion?,
    val campaigns: List<WLCampaigns>?,
    val scheduled_rule: List<String>?,
    val stock: Int?
) : Parcelable
