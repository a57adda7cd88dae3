/*
 * Measures how much of each visible lazy grid or list item lies inside the viewport, and filters
 * items by that share. Offsets are read along the vertical axis only: the grid uses offset.y and
 * height, and the list uses its main-axis offset and size. Percentages run from 0 to 100.
 */
package com.calrivik.android.common.extensions

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.math.max

/**
 * An item passes only when its visible share is at least the threshold, so 50f keeps items that
 * are half or more on screen.
 */
fun LazyGridState.visibleItems(itemVisiblePercentThreshold : Float): List<LazyGridItemInfo> =
    layoutInfo.visibleItemsInfo.filter { visibilityPercent(it) >= itemVisiblePercentThreshold }

fun LazyGridState.visibilityPercent(info: LazyGridItemInfo): Float {
    // cutTop is the number of pixels above the viewport start, and cutBottom is the number past
    // its end. Each is clamped at zero when that edge is inside the viewport.
    val cutTop = max(0, (layoutInfo.viewportStartOffset - info.offset.y))
    val cutBottom = max(0, (info.offset.y + info.size.height - layoutInfo.viewportEndOffset))

    // For example, a 200 px item at y = -50 with a viewport start of 0 has cutTop 50, so 100 - 25
    // = 75%. The outer max stops the result from going negative.
    return max(0f, 100 - (cutTop + cutBottom) * 100f / info.size.height)
}

fun LazyListState.visibleItems(itemVisiblePercentThreshold : Float): List<LazyListItemInfo> =
    layoutInfo.visibleItemsInfo.filter { visibilityPercent(it) >= itemVisiblePercentThreshold }

fun LazyListState.visibilityPercent(info: LazyListItemInfo): Float {
    val cutTop = max(0, (layoutInfo.viewportStartOffset - info.offset))
    val cutBottom = max(0, (info.offset + info.size - layoutInfo.viewportEndOffset))

    // This works the same way as the grid version, using the list's single main-axis offset and
    // size.
    return max(0f, 100 - (cutTop + cutBottom) * 100f / info.size)
}
