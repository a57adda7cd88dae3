/*
 * Carries discounted and normal prices as nullable Doubles with string forms, and is Parcelable
 * without extending BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ürün fiyat modeli
 */
@Parcelize
data class GetProductPrice(
    val discounted: Double?,
    val normal: Double?,
    val discountedStr: String?,
    val normalStr: String?,
    val discountRateStr: String?
): Parcelable {
    /**
     * Returning zero states that none of the parceled fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
