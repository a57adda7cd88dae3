/*
 * Advances a nested slider by one step. The visible group's inner pager moves forward, and when it
 * would wrap, the outer pager moves to the next group and that group's inner pager returns to its
 * start.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

suspend fun SliderAutoScrollCoroutine(
    pagerStates: List<PagerState>,
    pagerState: PagerState,
) {
    // Calculate the nextPage using pagerState parameter
    val nextPage = (pagerStates[pagerState.currentPage].currentPage + 1) %
        // For example, inner page 2 of 3 gives (2 + 1) % 3 = 0, which takes the outer branch.
        pagerStates[pagerState.currentPage].pageCount
    // The outer index wraps too, so the last group is followed by group 0.
    val outerNextPage = (pagerState.currentPage + 1) % pagerState.pageCount

    // Move to the next outer page once the inner pager wraps around
    if (nextPage != 0) {
        pagerStates[pagerState.currentPage].animateScrollToPage(
            nextPage,
            animationSpec =
            spring(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = Spring.StiffnessMediumLow),
        )
    } else {
        pagerState.animateScrollToPage(
            outerNextPage,
            animationSpec =
            spring(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = Spring.StiffnessMediumLow),
        )
        // This runs only after the outer animation ends, because animateScrollToPage suspends, and
        // it uses the default animation spec.
        pagerStates[outerNextPage].animateScrollToPage(
            0,
        )
    }
}
