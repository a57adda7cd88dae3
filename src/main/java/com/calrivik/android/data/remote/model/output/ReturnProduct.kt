/*
 * Pairs an optional sku with optional content strings; both fields default to null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnProduct(
    val content: List<String>? = null,
    val sku: String? = null
) : Parcelable
