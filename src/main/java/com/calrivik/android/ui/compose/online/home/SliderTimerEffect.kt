/*
 * Schedules a slider auto-scroll task every five seconds after a five-second delay and returns a
 * dispose result that holds the timer. The kind value chooses between a group slider task and a
 * landing header task, and each is paired with its own disposable.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.calrivik.android.ui.compose.online.landing.components.LpHeaderContainerDisposable
import com.calrivik.android.ui.compose.online.landing.components.LpHeaderContainerTimerTask
import kotlinx.coroutines.CoroutineScope
import java.util.Timer

class SliderTimerEffect(
    private val pagerStates: List<PagerState>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * This matches the DisposableEffect callback shape, and each call creates and schedules a
     * fresh timer.
     */
    override fun invoke(eff: DisposableEffectScope): DisposableEffectResult =
        when (kind) {
            KIND_GROUP -> {
                val timer =
                    Timer(false)
                // Fixed-rate scheduling keeps the period measured from the first run rather than
                // from when each task finishes.
                timer.scheduleAtFixedRate(
                    GroupSliderTimerTask(pagerStates, pagerState, scope),
                    AUTO_SCROLL_DELAY,
                    AUTO_SCROLL_PERIOD,
                )
                GroupSliderDisposable(timer)
            }
            else -> {
                val timer =
                    Timer(false)
                timer.scheduleAtFixedRate(
                    LpHeaderContainerTimerTask(pagerStates, pagerState, scope),
                    AUTO_SCROLL_DELAY,
                    AUTO_SCROLL_PERIOD,
                )
                LpHeaderContainerDisposable(timer)
            }
        }

    private companion object {
        /**
         * Only this value selects the group slider task.
         */
        private const val KIND_GROUP = 0
        /**
         * Both timings are in milliseconds, as Timer expects.
         */
        private const val AUTO_SCROLL_DELAY = 5000L
        private const val AUTO_SCROLL_PERIOD = 5000L
    }
}
