/*
 * Pairs an image URL with a display title, both non-null.
 */
package com.calrivik.android.domain.usecase.superapp

data class NearbyStoreItem(
    val imageUrl: String,
    val displayTitle: String
)
