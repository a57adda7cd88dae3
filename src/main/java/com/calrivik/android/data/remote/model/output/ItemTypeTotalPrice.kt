/*
 * Pairs a CartSummaryPriceStr with a CartSummaryPrice as one Parcelable total for a single item
 * type.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemTypeTotalPrice(
    val totalPriceStr: CartSummaryPriceStr,
    val totalPrice: CartSummaryPrice
) : Parcelable
