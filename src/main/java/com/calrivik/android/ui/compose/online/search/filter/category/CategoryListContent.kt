/*
 * Adds one lazy-list row per filter option to a LazyListScope, passing FilterItemContent the
 * options, current selection, multi-select flag and click callback to draw each row by index.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

internal class CategoryListContent(
    private val items: List<FilterOption>,
    private val selectedItems: ImmutableList<String>,
    private val allowMultiSelect: Boolean,
    private val onItemClick: (String, String) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // A null key keys rows by position, so row state follows the index, not the option.
        scope.items(
            items.size,
            null,
            // No per-item content type
            { null },
            FilterItemContent(items, selectedItems, allowMultiSelect, onItemClick),
        )
    }
}
