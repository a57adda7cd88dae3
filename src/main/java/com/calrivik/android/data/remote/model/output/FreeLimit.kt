/*
 * Parcelable price data whose label, unlike price and priceStr, can be reassigned after
 * construction.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeLimit(
    val price: Double?,
    val priceStr: String?,
    var label:String?
):Parcelable
