/*
 * Waits three seconds, then writes false to the shared state, so it must run in a coroutine.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class HideAfterDelay(private val state: MutableState<Boolean>) {
    suspend operator fun invoke() {
        delay(3000)
        state.value = false
    }
}
