/*
 * Describes one product in a search result, holding its name, images, price, promotions, badges
 * and attributes, and can be parcelled.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import com.calrivik.android.data.remote.model.output.superapp.DynamicBadgeResponse
import com.calrivik.android.data.remote.model.output.superapp.PriceDTO
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields without SerializedName match JSON keys by property name. Id is the only var, so it alone
 * can be reassigned after parsing.
 */
@Parcelize
data class DashboardSearchOnlineProduct(
    var id: String?,
    val name: String?,
    val images: List<Image>?,
    val price: PriceDTO?,
    val promotions: List<ProductPromotionDTO>? = null,
    val dynamicBadges: List<DynamicBadgeResponse>? = null,
    @SerializedName("attributes") val attributes: DashboardSearchOnlineAttributes
) : Parcelable
