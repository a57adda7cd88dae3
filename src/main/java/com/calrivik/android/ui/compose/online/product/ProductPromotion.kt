/*
 * Pairs a promotion url with an optional immutable list of promotion DTOs and an optional discount
 * rate.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO
import kotlinx.collections.immutable.ImmutableList

data class ProductPromotion(
    val url: String,
    val promotions: ImmutableList<ProductPromotionDTO>?,
    val discountRate: String?,
)
