/*
 * Lets a lazy list's user scrolling be switched off or on from a coroutine: disabling holds a
 * PreventUserInput scroll open until the calling coroutine is cancelled, while enabling returns at
 * once.
 */
package com.calrivik.android.ui.component

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.awaitCancellation

// Holding the scroll until cancellation blocks user scrolling of the list
internal suspend fun LazyListState.setScrolling(scrollEnabled: Boolean) {
    scroll(MutatePriority.PreventUserInput) {
        awaitCancellationLambda(scrollEnabled)
    }
}

private suspend fun ScrollScope.awaitCancellationLambda(scrollEnabled: Boolean) {
    // With scrollEnabled true this returns immediately, so the scroll block ends without holding
    // the list.
    if (!scrollEnabled) awaitCancellation()
}
