/*
 * Pairs a callout's text with the URL of its icon.
 */
package com.calrivik.android.ui.compose.online.product

data class Callout(
    val text: String,
    val iconUrl: String,
)
