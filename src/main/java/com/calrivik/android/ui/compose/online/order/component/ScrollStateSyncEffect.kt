/*
 * Suspends while it copies the lazy list's first visible item index into selectedState whenever
 * that index or its scroll offset changes.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal suspend fun ScrollStateSyncEffect(
    listState: LazyListState,
    selectedState: MutableState<Int>
) {
    snapshotFlow {
        listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
    }.collect {
        selectedState.value = listState.firstVisibleItemIndex
    }
}
