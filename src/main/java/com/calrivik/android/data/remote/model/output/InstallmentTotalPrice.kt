/*
 * Holds an installment's total price amounts, most paired with a display text, all nullable.
 */
package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

/**
 * normal and priceAfterPromotions are Int while other amounts are Double, so fractional values
 * there fail decoding.
 */
@Serializable
data class InstallmentTotalPrice(
    val discounted: Double?,
    val discountedText: String?,
    val interest: Double?,
    val interestText: String?,
    val normal: Int?,
    val normalText: String?,
    val priceAfterPromotions: Int?,
    val priceAfterPromotionsText: String?
,
    val discount: Double?,
    val priceDiscount: Double?,
    val promotionDiscount: Double?
)
