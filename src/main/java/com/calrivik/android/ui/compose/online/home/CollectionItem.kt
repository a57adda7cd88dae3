/*
 * Holds a home collection tile's image URL, title, colours, id and deep link URL.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.ui.graphics.Color

data class CollectionItem(
    val imageUrl: String,
    val title: String,
    val backgroundColor: Color,
    val textColor: Color,
    val id: String,
    val deeplinkUrl: String,
)
