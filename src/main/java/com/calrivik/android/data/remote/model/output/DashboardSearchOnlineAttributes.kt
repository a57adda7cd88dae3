/*
 * Carries a product's name, listing and kurban flags, price activation time and badge text as a
 * Parcelable. Every field is nullable and null by default.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardSearchOnlineAttributes(
    val name: String? = null,
    val canBeAddedOnListing: Boolean? = null,
    val isKurban: Boolean? = null,
    val priceWillActivateAt: String? = null,
    val priceWillActivateAtUnixTime: Long? = null,
    val installmentHadiBadgeText: String? = null
) : Parcelable
