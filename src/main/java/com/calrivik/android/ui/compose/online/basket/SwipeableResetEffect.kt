/*
 * Animates the held swipeable back to anchor 0, then sets the holder to null to clear it.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState

private class SwipeableResetEffect(
    private val swipeState: MutableState<SwipeableState<Int>?>
) {
    suspend fun run() {
        // The holder must be non-null when run starts, or the !! throws.
        val currentSwipeState = swipeState.value!!
        currentSwipeState.animateTo(0)
        swipeState.value = null
    }
}
