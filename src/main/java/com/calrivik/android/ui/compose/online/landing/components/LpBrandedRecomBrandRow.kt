/*
 * Draws a brand logo for each entry of brandItems, each 130 by 40 dp with 8 dp of trailing
 * padding, and marks as selected the logo whose position equals the pager's current page.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calrivik.android.core.designsystem.component.A101Brand
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.online.home.SliderTabClickAction

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

class LpBrandedRecomBrandRow(
    private val brandItems: ImmutableList<LandingDetailItem>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val brandLazyStates: List<PagerState>,
) {
    // One brand logo per page; the logo of the current page is shown as selected
    @Composable
    operator fun invoke() {
        brandItems.forEachIndexed { i, item ->
            val modifier = Modifier
                .width(130.dp)
                .height(40.dp)
                .padding(end = 8.dp)
            val iconUrl = item.iconUrl ?: ""
            val pagerState = this.pagerState
            // Reading currentPage during composition ties selection to the pager state, so the
            // selected logo updates on recomposition when the page changes.
            val selected = pagerState.currentPage == i
            // Each logo gets a click handler of its own, a SliderTabClickAction built with its
            // index i, the pager state, the scope, brandLazyStates and the constant 2.
            A101Brand(
                iconUrl,
                SliderTabClickAction(this.scope, pagerState, i, this.brandLazyStates, 2),
                modifier,
                selected
            )
        }
    }

}
