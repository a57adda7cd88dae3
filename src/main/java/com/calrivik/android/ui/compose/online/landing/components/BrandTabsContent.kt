/*
 * Draws one slider tab per brand of a landing item, selecting the tab whose position equals the
 * outer pager's current page. As a composable function object it can be passed as tab-row content,
 * and each tab's click is handed to a SliderTabClickAction that shares the scope, the outer pager
 * and the per-brand pager list.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.ui.compose.online.home.SliderTabClickAction
import kotlinx.coroutines.CoroutineScope

class BrandTabsContent(
    private val landingItem: LandingItem,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val tabItems: ArrayList<PagerState>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        landingItem.brandItems.forEachIndexed { index, brandItem ->
            val selected = pagerState.currentPage == index
            val tabModifier = Modifier.height(40.dp).background(Color.Transparent)
            // A null display name yields an empty tab label.
            CustomSliderTab(selected, SliderTabClickAction(scope, pagerState, index, tabItems, 3), brandItem.displayName.orEmpty(), tabModifier)
        }
    }
}
