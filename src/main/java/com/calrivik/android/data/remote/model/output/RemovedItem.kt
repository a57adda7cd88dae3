/*
 * Records a removed sku with its earlier quantity, removed quantity, reason and optional variant.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RemovedItem(
    val metadata: Product?,
    val oldQty: Int,
    val reason: String,
    val removedQty: Int,
    val sku: String,
    val variant: String? = null
) : Parcelable
