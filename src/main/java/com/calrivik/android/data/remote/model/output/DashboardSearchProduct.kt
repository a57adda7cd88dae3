/*
 * Holds one product from a dashboard search response, filled from JSON by Gson using the key names
 * in the SerializedName annotations, and passable between Android components as a Parcelable.
 * Every field is nullable, so missing keys leave nulls. Prices come both as numbers and as
 * ready-made strings. The attributes field has no annotation, so under Gson's default naming it
 * reads the key "attributes".
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.superapp.DynamicBadgeResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor's properties, so any new
 * constructor field is parcelled too, and its type must be one Parcelize can write.
 */
@Parcelize
data class DashboardSearchProduct(
    @SerializedName("discounted_price")
    val discountedPrice: Double?,
    @SerializedName("discounted_price_str")
    val discountedPriceStr: String?,
    @SerializedName("discounted_rate_str")
    val discountedRateStr: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("price_str")
    val priceStr: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("badge_image_url")
    val badgeImageUrl: String? = null,
    @SerializedName("priceWillActivateAtUnixTime")
    val priceWillActivateAtUnixTime: Long? = null,
    @SerializedName("priceWillActivateAt")
    val priceWillActivateAt: String? = null,
    @SerializedName("promotions")
    val promotions: List<ProductPromotionDTO>? = null,
    @SerializedName("alternativePromotion")
    val alternativePromotion: ProductPromotionDTO? = null,
    @SerializedName("variantCount")
    val variantCount: Int? = null,
    @SerializedName("inStock")
    val inStock: Boolean? = null,
    @SerializedName("images")
    val images: List<DashboardItemImage>? = null,
    @SerializedName("dynamicBadges")
    val dynamicBadges: List<DynamicBadgeResponse>? = null,
    val attributes: DashboardSearchOnlineAttributes? = null
) : Parcelable
