/*
 * Renders one group banner entry of a lazy row: it takes items[index], draws it as a
 * GroupBannerItem along with group and the click callback, and then decides whether a spacer
 * follows.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.data.remote.model.output.superapp.ItemSecond

class GroupBannerItemsIndexedItemLambda(
    private val items: List<ItemSecond>,
    private val onItemClick: (ItemSecond) -> Unit,
    private val group: ItemFirst,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        GroupBannerItem(
            item = item,
            group = group,
            onItemClick = onItemClick
        )
        // Spacing between items, except after the last one
        if (index < group.items.lastIndex) {
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}
