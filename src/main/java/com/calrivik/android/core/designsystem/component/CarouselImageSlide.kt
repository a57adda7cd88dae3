/*
 * Draws the image for one carousel page, filling the slot and stretching to its bounds.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ColumnScope.CarouselImageSlide(
    page: Int,
    imageUrls: ImmutableList<String>?
) {
    // A null list counts as size 0, so nothing is drawn. With two URLs, page 2 fails this check
    // and the slot stays empty instead of the get call throwing.
    if (page < (imageUrls?.size ?: 0)) {

        A101AsyncImage(
            url = imageUrls?.get(page),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
    }
}
