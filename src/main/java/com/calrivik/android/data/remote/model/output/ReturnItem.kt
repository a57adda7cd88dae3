/*
 * Pairs an optional sku with an optional list of image strings.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnItem(
    val images: List<String>?,
    val sku: String?
) : Parcelable
