package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.pager.PagerState
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Periodically advances the campaign pager unless it is empty or the user is scrolling.
internal class CampaignPagerTimerTask(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
) : TimerTask() {
    override fun run() {
        val total = pagerState.pageCount
        if (total <= 0) return
        if (pagerState.isScrollInProgress) return
        // run() executes on the Timer's thread, so the pager change is launched in scope's
        // coroutine instead of running directly here.
        scope.launch {
            CampaignPagerAutoScroll(pagerState)
        }
    }
}
