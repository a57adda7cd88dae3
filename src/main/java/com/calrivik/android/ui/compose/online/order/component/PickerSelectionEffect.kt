package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.calrivik.android.data.remote.model.output.superapp.Reason
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Suspends until the calling coroutine is cancelled, because the collected snapshot flow never
 * completes.
 */
internal suspend fun PickerSelectionEffect(
    listState: LazyListState,
    centerOffset: Int,
    items: List<Reason>,
    pickerState: PickerState
) {
    // Publishes the item shown in the middle of the picker while the list scrolls.
    snapshotFlow {
        // With index 3 and centerOffset 2, item 5 is selected; past the list end it is an empty Reason.
        listState.firstVisibleItemIndex
    }
        .map { index ->
            items.getOrNull(index + centerOffset) ?: Reason()
        }
        .distinctUntilChanged()
        .collect { pickerState.selectedItem = it }
}
