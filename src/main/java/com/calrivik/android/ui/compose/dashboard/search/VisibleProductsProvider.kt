/*
 * Maps each grid cell that visibleItems(90f) reports to an entry of the product list, and gives
 * null for every cell when the list is null.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.calrivik.android.common.extensions.visibleItems
import kotlinx.collections.immutable.ImmutableList

internal class VisibleProductsProvider<T>(
    private val gridState: LazyGridState,
    private val productList: ImmutableList<T>?,
) : () -> List<T?> {
    override fun invoke(): List<T?> {
        return gridState.visibleItems(90f).map { item ->
            productList?.let { list ->
                // Indexes outside the list fall back to its last item
                val index = if (item.index >= 0 && item.index < list.size - 1) item.index else list.size - 1
                // For a list of size 4 and cell index 7, index 3 is used. For an empty list the
                // index is -1, so getOrNull returns null.
                list.getOrNull(index)
            }
        }
    }
}
