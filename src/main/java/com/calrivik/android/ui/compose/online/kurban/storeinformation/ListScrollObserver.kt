/*
 * Maps a lazy list's first visible index to a grid string and pushes that string to the picker.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Keeps the picker's selected item in sync with the list's scroll position.
internal suspend fun ListScrollObserver(
    listState: LazyListState,
    firstVisibleItemIndex: Int,
    gridItems: List<String>,
    pickerState: PickerState
) {
    // The parameter is an offset, so offset 2 with first visible 3 picks gridItems[5]; an index
    // past the end yields an empty string, and repeated values are dropped.
    snapshotFlow { listState.firstVisibleItemIndex }
        .map { firstVisibleIndex -> gridItems.getOrNull(firstVisibleIndex + firstVisibleItemIndex) ?: "" }
        .distinctUntilChanged()
        .collect { currentItem -> pickerState.scrollTo(currentItem = currentItem) }
}
