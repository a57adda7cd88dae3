/*
 * Animates the list to targetIndex each time it changes, skipping null and -1.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
public fun ScrollToIndexEffect(
    targetIndex: Int?,
    scope: CoroutineScope,
    listState: LazyListState
) {
    // Keyed on targetIndex, so the same index twice does not scroll again. The scroll runs in the
    // passed scope, so it continues after this effect is cancelled.
    LaunchedEffect(targetIndex) {
        // -1 means there is no item to scroll to
        targetIndex?.takeIf { it != -1 }?.let { index ->
            scope.launch { listState.animateScrollToItem(index) }
        }
    }
}
