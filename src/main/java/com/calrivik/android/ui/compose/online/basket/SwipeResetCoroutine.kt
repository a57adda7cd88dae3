/*
 * Suspends until the swipeable state has animated to the anchor value 0.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material.SwipeableState

suspend fun SwipeResetCoroutine(swipeState: SwipeableState<Int>) {
    swipeState.animateTo(0)
}
