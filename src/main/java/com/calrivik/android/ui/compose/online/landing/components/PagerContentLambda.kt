/*
 * Hosts the tabbed recommendation pager: a HorizontalPager driven by pagerState whose pages are
 * drawn by TabbedRecomPageContent from the captured lists, landing item, page callbacks and click
 * handler.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

import com.calrivik.android.data.remote.model.output.superapp.LandingItem

import kotlinx.collections.immutable.ImmutableList

/** Lambda lifted from [com.calrivik.android.ui.compose.online.landing.components.LPTabbedRecomSlider]. */
class PagerContentLambda(
    private val pagerState: PagerState,
    private val items: List<Any>,
    private val landingItem: LandingItem,
    private val immutableItems: ImmutableList<Any>,
    private val pageContent: (Any?, Any?, Any?) -> Unit,
    private val pageIndicator: (Any?, Any?) -> Unit,
    private val onItemClick: (Any) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // User swipes are disabled, so the visible page changes only through calls on pagerState,
        // which also supplies the page count since none is passed here.
        HorizontalPager(state = pagerState, userScrollEnabled = false, pageContent = TabbedRecomPageContent(
                        items, landingItem, immutableItems, pageContent, pageIndicator, onItemClick
        ))
    }
}
