/*
 * Wraps an onSwipe callback so it can be called from a coroutine with the held swipeable state.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material.SwipeableState

class SwipeStateSuspend(
    private val onSwipe: (SwipeableState<Int>) -> Unit,
    private val swipeableState: SwipeableState<Int>
) {
    suspend operator fun invoke() {
        onSwipe(swipeableState)
    }
}
