/*
 * Pairs a nullable id with a color; a plain data class, not Parcelable.
 */
package com.calrivik.android.data.remote.model.output

data class SearchVariant(
    val id: String?,
    val color: String?
)
