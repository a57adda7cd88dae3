/*
 * Auto-scroll tick for the group slider: each run reads the current page and skips it while the
 * pager at that index in pagerStates is scrolling.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.pager.PagerState

import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GroupSliderFixedRateTimerTask(
    private val pagerStates: List<PagerState>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
) : TimerTask() {
    override fun run() {
        val index = pagerState.currentPage
        if (pagerStates[index].isScrollInProgress) return
        // Otherwise the scroll work is launched in scope rather than run on the timer thread.
        scope.launch { SliderAutoScrollCoroutine(pagerStates, pagerState) }
    }
}
