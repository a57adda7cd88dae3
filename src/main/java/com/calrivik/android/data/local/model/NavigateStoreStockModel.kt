/*
 * Holds a read-only latitude, longitude and product identifier, marked @Stable for Compose
 * recomposition.
 */
package com.calrivik.android.data.local.model

import androidx.compose.runtime.Stable

@Stable
data class NavigateStoreStockModel(
    val lat: Double,
    val lng: Double,
    val productId: String,
)
