/*
 * Adds one quick-access category item per list entry to a lazy list, passing each its position and
 * the shared click callback.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import kotlinx.collections.immutable.ImmutableList

class QuickAccessLazyRowItems(
    private val onClick: (ListInfo) -> Unit,
    private val items: ImmutableList<ListInfo>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // itemsIndexed gives each entry its zero-based position, so the third category receives
        // index 2.
        lazyListScope.itemsIndexed(items) { index, item ->
            HomeQuickAccessCategoryItem(index, item, onClick)
        }
    }
}
