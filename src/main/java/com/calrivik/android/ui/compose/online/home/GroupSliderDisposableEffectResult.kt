/*
 * Ends the slider's disposable effect by cancelling its Timer, which stops any further scheduled
 * runs of the auto-scroll task.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.runtime.DisposableEffectResult

import java.util.Timer

class GroupSliderDisposableEffectResult(
    private val timer: Timer,
) : DisposableEffectResult {
    override fun dispose() {
        timer.cancel()
    }
}
