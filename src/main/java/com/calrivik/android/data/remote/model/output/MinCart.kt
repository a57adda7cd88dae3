/*
 * Holds a price, its text form and a label, all nullable; only the label can be reassigned after
 * construction.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MinCart(val price: Double?,
                   val priceStr: String?,
                   var label: String?) : Parcelable
