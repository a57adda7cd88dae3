/*
 * Parcelable holder for one nullable price text after promotions.
 */
package com.calrivik.android.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentValue(
    val priceAfterPromotionsText: String?,
) : Parcelable
