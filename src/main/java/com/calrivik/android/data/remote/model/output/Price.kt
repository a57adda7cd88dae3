/*
 * Carries one price as nullable amounts and display strings, passable between Android components
 * as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class Price(
    val discountedStr: String?,
    val normalStr : String?,
    val normal : Double?,
    val discounted: Double?,
    val discountRateText: String? = null,
    val discountRateStr: String? = null
) : Parcelable
