/*
 * Carries one promotion record with every field nullable, holding prices both as Int and as String
 * and its dates as BigInteger.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigInteger

/**
 * Parcelize generates the Parcelable write and read code for every constructor field below.
 */
@Parcelize
data class WLPromotion(
    val code: String?,
    val name: String?,
    val badgeId: String?,
    val badgeType: String?,
    val source: String?,
    val qty: Int?,
    val price: Int?,
    val discountedPrice: Int?,
    val profit: Int?,
    val startDate: BigInteger?,
    val endDate: BigInteger?,
    val priceStr: String?,
    val discountedPriceStr: String?,
    val importDate: BigInteger?,
    val imageURL: String?,
): Parcelable
