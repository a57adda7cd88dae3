/*
 * Waits 3000 ms and then sets the popup flag to false; cancelling the coroutine during the wait
 * leaves the flag as it was.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HideCopyPopupAfterDelay(
    private val popupState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(3000L)
        popupState.value = false
    }
}
