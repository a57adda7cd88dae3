/*
 * Product entry holding price, stock, images, promotions and categories, made Parcelable through
 * the generated Parcelize implementation.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only categories has no default, so every constructor call must pass it, even as null.
 */
@Parcelize
data class ItemAdvantageousPrices(
    val attributes: AttributesAdvantageousPrices? = null,
    val baseId: String? = null,
    val channel: String? = null,
    val id: String? = null,
    val images: List<ImageAdvantageousPrices>? = null,
    val inStock: Boolean? = null,
    val price: Price? = null,
    val promotions: List<PromotionAdvantageous>? = null,
    val categories: List<Category>?,
):Parcelable
