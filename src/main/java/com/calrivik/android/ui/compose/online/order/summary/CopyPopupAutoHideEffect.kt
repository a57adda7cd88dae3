package com.calrivik.android.ui.compose.online.order.summary

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

/** Hides the "copied" popup again after three seconds. */
internal suspend fun CopyPopupAutoHideEffect(state: MutableState<Boolean>) {
    // If the coroutine is cancelled during the delay, the reset is skipped and the popup stays
    // shown.
    delay(3000L)
    state.value = false
}
