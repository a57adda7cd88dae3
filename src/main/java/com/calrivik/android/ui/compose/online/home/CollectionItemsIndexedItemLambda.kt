/*
 * Renders one entry of a lazy collection row: it takes items[index], draws it in a
 * CollectionContainer fixed at 130 dp wide, and adds a 12 dp spacer after it unless the index has
 * reached collection's last index.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CollectionItemsIndexedItemLambda(
    private val items: List<CollectionItem>,
    private val onItemClick: (CollectionItem) -> Unit,
    private val collection: CollectionList,
) : @Composable (androidx.compose.foundation.lazy.LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        val item = items[index]
        // Keyed on onItemClick, so this wrapper is rebuilt only when that callback changes and
        // stays the same object across other recompositions.
        val onClickItem = remember(onItemClick) { { clicked: CollectionItem -> onItemClick(clicked) } }
        CollectionContainer(item = item, onClickItem = onClickItem, modifier = Modifier.width(130.dp))
        // Spacing between items, except after the last one
        if (index < collection.lastIndex) Spacer(modifier = Modifier.width(12.dp))
    }
}
