/*
 * Parcelable record pairing a non-null sku and reason with an Int quantity.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Record(
    val sku: String,
    val qty: Int,
    val reason: String
) : Parcelable {

    /**
     * Prints all three fields, none masked.
     */
    override fun toString(): String {
        return "Record(sku=$sku, qty=$qty, reason=$reason)"
    }

}
