/*
 * Models one item read with Gson from a remote response, holding its names, links and stock
 * figures along with nullable price, attributes, images, promotions, variants and badges.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.data.remote.model.output.SearchVariant
import com.google.gson.annotations.SerializedName

/**
 * Stock comes as both a count and a separate boolean flag, each read as its own field.
 */
data class ItemSecond(
    val attributes: ItemAttributes?,
    val displayName: String,
    val id: String,
    val imageUrl: String,
    val images: List<ItemImage>?,
    val isBlacklisted: Boolean,
    val baseId: String,
    val price: ItemPrice?,
    val redirectUrl: String,
    val stock: Int,
    val type: String,
    val url: String,
    val promotions: List<ProductPromotionDTO>?,
    val variants: List<SearchVariant>?,
    val deeplinkUrl: String,
    val inStock: Boolean,
    @SerializedName("dynamicBadges") val dynamicBadges: List<DynamicBadgeResponse>? = null
)
