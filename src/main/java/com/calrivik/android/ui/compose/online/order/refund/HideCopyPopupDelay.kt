/*
 * Suspends for three seconds, then hides the copy popup by setting the shared visibility state to
 * false.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun HideCopyPopupDelay(popupVisibleState: MutableState<Boolean>) {
    delay(3000L)
    popupVisibleState.value = false
}
