/*
 * Pairs a nullable list of return products with a token; both default to null when omitted.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadReturnRequestImages(
    val returnProducts: List<ReturnProduct?>? = null,
    val token: String? = null
) : Parcelable
