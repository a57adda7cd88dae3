package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class CvvCaptureDelayJob(
    private val cvvCaptureState: MutableState<Boolean>,
) {
    // Clears the CVV capture flag after three seconds.
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this wait, the flag stays set.
        delay(3000)
        cvvCaptureState.value = false
    }
}
