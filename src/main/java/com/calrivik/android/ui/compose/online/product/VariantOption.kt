/*
 * Describes one choice in a variant group; an option is enabled and in stock unless told
 * otherwise.
 */
package com.calrivik.android.ui.compose.online.product

data class VariantOption(
    val id: String,
    val title: String,
    val imageUrl: String,
    val enabled: Boolean = true,
    val inStock: Boolean = true,
)
