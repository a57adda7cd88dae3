/*
 * Suspend function object that animates a pager forward one page, wrapping past the last page.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

internal class PagerScrollToNextPage(
    private val pagerState: PagerState,
    private val landingDetailItems: ImmutableList<LandingDetailItem>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // With 4 items on page 3, (3 + 1) % 4 is 0, so the last page wraps to the first; the item
        // list must be non-empty.
        pagerState.animateScrollToPage((pagerState.currentPage + 1) % landingDetailItems.size)
    }
}
