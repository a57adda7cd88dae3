package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Observes [listState] and calls [onNearEnd] each time the list changes to being
 * unable to scroll further forward.
 */
suspend fun PaginationTrigger(listState: State<LazyListState>, onNearEnd: () -> Unit) {
    // The call fires once per change to the end. A list too short to scroll triggers on first
    // collection. This never returns until cancelled.
    snapshotFlow { listState.value.canScrollForward }
        .distinctUntilChanged()
        .filter { canScrollForward -> !canScrollForward }
        .collect { onNearEnd() }
}
