package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.lazy.grid.LazyGridState

class LazyGridStateCondition(
    private val gridState: LazyGridState,
    private val conditionId: Int
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        // Ids 0, 2 and any unrecognized id all check whether item 0 has scrolled out; only id 1
        // checks a partial pixel offset instead.
        return when (conditionId) {
            0 -> gridState.firstVisibleItemIndex > 0
            1 -> gridState.firstVisibleItemScrollOffset > 0
            2 -> gridState.firstVisibleItemIndex > 0
            // True when the last item is visible, or when no item is visible at all
            3 -> gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.let { it.index >= gridState.layoutInfo.totalItemsCount - 1 } ?: true
            else -> gridState.firstVisibleItemIndex > 0
        }
    }
}
