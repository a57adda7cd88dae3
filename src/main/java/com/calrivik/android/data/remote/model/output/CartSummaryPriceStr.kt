/*
 * Holds cart summary amounts as nullable strings, matching the numeric cart price fields plus a
 * quantity.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class CartSummaryPriceStr(

        val discounted: String?,

        val normal: String?,

        val priceAfterPromotions: String?,

        val qty: String?,

        val interest: String?, // faiz

        val discount: String?, // indirim

        val priceDiscount: String?,

        val promotionDiscount: String?, // promosyon indirim

) : Parcelable
