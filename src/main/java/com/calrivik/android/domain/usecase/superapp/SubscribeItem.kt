/*
 * Pairs a non-null image URL with a display title.
 */
package com.calrivik.android.domain.usecase.superapp

data class SubscribeItem(
    val imageUrl: String,
    val displayTitle: String
)
