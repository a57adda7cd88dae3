/*
 * Serializable holder for a service fee's price after promotions, kept as a nullable string.
 */
package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

@Serializable
data class ServiceFeeTotalPriceStr(
    val priceAfterPromotions: String?
)
