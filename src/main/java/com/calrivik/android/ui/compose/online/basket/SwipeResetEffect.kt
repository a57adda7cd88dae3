/*
 * Animates the currently held swipe state back to anchor 0, then replaces it with the given one;
 * the held state must be non-null.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SwipeResetEffect(
    swipeableState: SwipeableState<Int>,
    sheetState: MutableState<SwipeableState<Int>?>
) {
    sheetState.value!!.animateTo(0)
    sheetState.value = swipeableState
}
