/*
 * Describes one product from a search by channel, read from JSON by Gson under each annotated key
 * and made Parcelable so it can pass between Android components.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only attributes is declared non-null, and only dynamicBadges has a default, so Kotlin callers
 * building this by hand may leave badges out.
 */
@Parcelize
data class SearchByChannel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("baseId")
    val baseId: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("images")
    val images: List<Image>?,
    @SerializedName("price")
    val price: PriceForCorp?,
    @SerializedName("promotions")
    val promotions: List<ProductPromotionDTO>?,
    @SerializedName("attributes")
    val attributes: AttributesCorp,
    @SerializedName("inStock")
    val inStock: Boolean?,
    @SerializedName("dynamicBadges")
    val dynamicBadges: List<DynamicBadgeResponse>? = null
) : Parcelable
