/*
 * Handles a tab tap by launching a coroutine in scope that moves the outer pager to the tapped
 * index, with kind choosing the scroll routine. Kind 0 animates over 350 ms, waits 50 ms, then
 * sends every inner pager back to page 0.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import com.calrivik.android.ui.compose.online.landing.components.LpBrandedRecomScrollEffect
import com.calrivik.android.ui.compose.online.landing.components.PagerScrollToPageEffect
import com.calrivik.android.ui.compose.online.landing.components.ScrollToPageThenReset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SliderTabClickAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
    private val pagerStates: List<PagerState>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // kind selects which scroll coroutine is launched for the tapped tab
        when (kind) {
            0 -> scope.launch {
                pagerState.animateScrollToPage(
                    index,
                    animationSpec = tween(durationMillis = 350),
                    pageOffsetFraction = 0f,
                )
                // The inner pagers reset only after the animation finishes and this pause passes.
                // Since scrollToPage suspends, they reset one at a time, in list order.
                delay(50L)
                pagerStates.forEach {
                    it.scrollToPage(0)
                }
            }
            // Kinds 1, 2 and any other value hand the same pager, index and pagerStates to a
            // prebuilt effect block instead.
            1 -> scope.launch(block = LpBrandedRecomScrollEffect(pagerState, index, pagerStates))
            2 -> scope.launch(block = PagerScrollToPageEffect(pagerState, index, pagerStates))
            else -> scope.launch(block = ScrollToPageThenReset(pagerState, index, pagerStates))
        }
    }
}
