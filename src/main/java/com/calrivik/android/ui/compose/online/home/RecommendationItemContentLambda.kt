/*
 * Draws one fixed-size, rounded, clickable tile of a horizontal recommendation row inside a lazy
 * list. The caller builds one instance per row with the row's items, a click callback and the
 * parent item. Each call picks an item by index, and that item is what the click reports back.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

// Renders one recommendation tile for the itemsIndexed list; the image comes from the parent item.
internal class RecommendationItemContentLambda(
    private val items: List<ItemFirst>,
    private val onClick: (ItemFirst) -> Unit,
    private val parentItem: ItemFirst
) {
    /**
     * The LazyItemScope argument is not used; only index matters.
     */
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]
        // Each tile is 130 by 232 dp, clipped to 16 dp corners. The click passes the indexed item,
        // not parentItem.
        Box(
            modifier = (Modifier
                    .width(130.dp)
                    .height(232.dp)).clip(RoundedCornerShape(16.dp)).clickableWithoutRipple { onClick(item) },
            contentAlignment = Alignment.Center
        ) {
            // FillBounds stretches the image to the whole box without keeping its aspect ratio,
            // and every tile shows the parent's image.
            AsyncImage(
                model = parentItem.imageUrl,
                contentDescription = parentItem.displayName,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
