/*
 * Holds one product's attributes, campaigns, categories, images, price and stock as an immutable
 * value that can be passed between Android components.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties, in
 * their declared order.
 */
@Parcelize
data class ProductCampaign(
    val attributes: AttributesCampaignProducts,
    val campaigns: List<Campaign>,
    val categories: List<CategoryProducts>,
    val id: String,
    val images: List<ImageProducts>,
    val isEnabled: Boolean,
    val price: Price,
    val rS: Int,
    val stock: Int,
    val unitType: String
):Parcelable
