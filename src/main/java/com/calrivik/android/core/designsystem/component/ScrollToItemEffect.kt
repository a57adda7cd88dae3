/*
 * Suspends while scrolling a lazy list so the target item keeps one neighbour in view, so it must
 * run in a coroutine; targets near the top scroll back, and other targets leave the list still.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.lazy.LazyListState
import com.calrivik.android.common.extensions.orZero

suspend fun ScrollToItemEffect(
    listState: LazyListState,
    targetIndex: Int,
) {
    val visibleItemsCount = listState.layoutInfo.visibleItemsInfo.size
    val lastVisibleElementPosition = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index.orZero()
    val lastScrollPosition = listState.firstVisibleItemIndex
    when {
        // Covers targets at or past the last visible item: with items 3–7 visible (5 items) and
        // target 7, this scrolls to 7 - 5 + 2 = 4, so items 4–8 show and one item follows the
        // target.
        targetIndex > lastVisibleElementPosition - 1 ->
            listState.animateScrollToItem(targetIndex - visibleItemsCount + 2, 0)
        targetIndex <= lastScrollPosition + 1 -> {
            // Scrolls to the item just before the target, clamped at 0, so a target of 0 scrolls
            // to the top.
            val target = maxOf(targetIndex - 1, 0)
            listState.animateScrollToItem(target, 0)
        }
    }
}
