/*
 * Parcelable holder of content strings, an item id and a token, all defaulting to null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderReturnImage(
    val contents: List<String>? = null,
    val itemId: String? = null,
    val token: String? = null
): Parcelable
