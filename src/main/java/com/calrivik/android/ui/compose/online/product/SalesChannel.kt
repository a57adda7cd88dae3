/*
 * Holds the id, icon URL and display text of one sales channel.
 */
package com.calrivik.android.ui.compose.online.product

data class SalesChannel(
    val id: String,
    val iconUrl: String,
    val text: String,
)
