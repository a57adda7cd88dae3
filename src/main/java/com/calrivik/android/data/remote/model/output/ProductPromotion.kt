/*
 * Holds one product promotion record that kotlinx.serialization can decode and Android can pass
 * around as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only name, source and type have defaults, so only those three keys may be absent when decoding.
 */
@Serializable
@Parcelize
data class ProductPromotion(

    val code: String?,
    val badgeType: String?,
    val priceStr: String?,
    val discountedPriceStr: String?,
    val badgeURL: String?,
    val imageURL: String?,
    val qty: Int?,
    val name: String? = "",
    val source: String?=null,
    val type: String?=null,
    ) : Parcelable
