/*
 * Disposable effect body that starts a Timer whose first tick comes after five seconds and which
 * then fires every five seconds. Each tick launches CampaignPagerAutoScroll in the given coroutine
 * scope to move the pager forward.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import java.util.Timer

import kotlin.concurrent.scheduleAtFixedRate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CampaignPagerTimerEffect(
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult = Timer()
        .run {
            scheduleAtFixedRate(
                5000L,
                5000L
            ) {
                scope.launch { CampaignPagerAutoScroll(pagerState) }
            }
            // Cancelling the Timer on dispose stops the ticks once the effect leaves composition.
            disposableEffectScope.onDispose { cancel() }
        }
}
