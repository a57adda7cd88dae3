/*
 * Jumps the outer pager to a group, then snaps that group's inner pager back to its first page
 * without animation.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollCoroutine(
    pagerState: PagerState,
    index: Int,
    pagerStates: List<PagerState>,
) {
    pagerState.scrollToPage(index)
    pagerStates[index].scrollToPage(0)
}
