/*
 * Holds a category's display name and its id as plain strings.
 */
package com.calrivik.android.ui.compose.online.product

data class ItemCategory(
    val name: String,
    val id: String
)
