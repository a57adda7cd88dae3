/*
 * Draws one page of an outer header pager. Each outer page shows a tabbed banner pager over the
 * landing item's brand items, driven by that page's own entry in pagerStates. Both scroll
 * launchers get the same coroutine scope, state list and outer pagerState; they differ only in
 * their last argument.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

class LpHeaderPagerContent(
    private val landingItem: LandingItem,
    private val pagerStates: List<PagerState>,
    private val onBannerClick: (LandingDetailItem) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        val modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
        // brandItems is converted on every recomposition, and every page gets the same list.
        val immutableList = landingItem.brandItems.toImmutableList()
        // pagerStates needs an entry for each page index that the pager can request; otherwise the
        // lookup by page throws IndexOutOfBoundsException.
        LpHeaderTabbedShopBannerPager(
            onBannerClick = this.onBannerClick,
            nextPageScrollCoroutine = PagerScrollLauncher(this.coroutineScope, this.pagerStates, this.pagerState, 2),
            prevPageScrollCoroutine = PagerScrollLauncher(this.coroutineScope, this.pagerStates, this.pagerState, 3),
            modifier = modifier,
            brandItems = immutableList,
            currentPage = page,
            pagerState = this.pagerStates[page]
        )
    }
}
