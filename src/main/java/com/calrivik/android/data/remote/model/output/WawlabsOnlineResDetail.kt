/*
 * Describes one product as the remote catalogue returns it: stock and enabled flags, price,
 * images, categories, promotions, and optional variants and badges. It also holds a mutable total
 * count that can be set after the object is built.
 */
package com.calrivik.android.data.remote.model.output

import com.calrivik.android.data.remote.model.output.superapp.DynamicBadgeResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO
import com.google.gson.annotations.SerializedName

/**
 * Only scheduled_rule and update_date take explicit JSON keys. The other properties bind by their
 * own names, including dynamicBadges, whose annotation repeats its name.
 */
data class WawlabsOnlineResDetail(
    val attributes: WawlabsOnlineAttributes,
    val brand: String?,
    val categories: List<WawlabsOnlineCategory>,
    val category: String,
    val id: String,
    val baseId: String,
    val images: List<Image>,
    val inStock: Boolean,
    val isEnabled: Boolean,
    val ix: Int,
    val name: String,
    val price: WawlabsOnlinePrice,
    // Gson @SerializedName support: JSON "scheduled_rule" → Kotlin `scheduledRule` OK.
    @SerializedName("scheduled_rule")
    val scheduledRule: List<Any?>,
    @SerializedName("update_date")
    val updateDate: String,
    val variantAttributes: List<Any?>,

    val promotions: List<ProductPromotionDTO>,
    val variants: List<SearchVariant>?,

    var totalCount: Int? = null,

    @SerializedName("dynamicBadges")
    val dynamicBadges: List<DynamicBadgeResponse>? = null,

)
