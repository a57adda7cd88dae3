/*
 * Supplies the lazy row body for a banner group: one GroupBannerItem per entry in group.items,
 * each given the parent group and the shared click callback.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.data.remote.model.output.superapp.ItemSecond

/**
 * Grup banner LazyRow içeriği.
 */
class GroupBannerLazyRowContent(
    private val group: ItemFirst,
    private val onItemClick: (ItemSecond) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The index is unused, and an empty item list emits nothing.
        scope.itemsIndexed(group.items) { _, item ->
            GroupBannerItem(item = item, group = group, onItemClick = onItemClick)
        }
    }
}
