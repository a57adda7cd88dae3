/*
 * Parcelable record of an item that failed; only the reason is required.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FailedItem(
    val reason: String,
    val removedQty: Int?,
    val oldQty: Int?,
    val sku: String?
) : Parcelable
