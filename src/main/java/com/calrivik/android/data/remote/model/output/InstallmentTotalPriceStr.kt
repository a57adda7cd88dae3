/*
 * Decodes installment price figures as text from JSON; all seven fields are nullable Strings that
 * accept JSON null.
 */
package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

@Serializable
data class InstallmentTotalPriceStr(
    val discounted: String?,
    val interest: String?,
    val normal: String?,
    val priceAfterPromotions: String?,
    val discount: String?,
    val priceDiscount: String?,
    val promotionDiscount: String?,
)
