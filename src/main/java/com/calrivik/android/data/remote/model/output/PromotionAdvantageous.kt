/*
 * A parcelable promotion entry with code, image URL, two price texts and a quantity. It is a plain
 * class, so instances compare by identity and have no copy.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PromotionAdvantageous(
    val code: String? = null,
    val imageURL: String? = null,
    val priceText: String? = null,
    val discountedPriceText: String? = null,
    val qty: Int? = null
) : Parcelable
