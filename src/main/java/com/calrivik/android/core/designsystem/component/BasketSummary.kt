/*
 * Holds a basket's item count together with its display title.
 */
package com.calrivik.android.core.designsystem.component

data class BasketSummary(
    val itemCount: Int,
    val title: String
)
