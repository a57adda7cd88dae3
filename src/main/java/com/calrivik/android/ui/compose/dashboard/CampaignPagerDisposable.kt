/*
 * Cancels the given timer when the Compose effect that holds this result is disposed.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.DisposableEffectResult
import java.util.Timer

internal class CampaignPagerDisposable(
    private val timer: Timer,
) : DisposableEffectResult {
    override fun dispose() {
        timer.cancel()
    }
}
