package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Hides the info message after three seconds.
 */
internal suspend fun DelayedHideEffect(visibleState: MutableState<Boolean>) {
    // delay is cancellable. If the calling coroutine is cancelled first, the state is never set
    // back to false.
    delay(3000)
    visibleState.value = false
}
