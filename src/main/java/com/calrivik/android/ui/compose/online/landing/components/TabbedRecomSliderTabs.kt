/*
 * Emits one SliderTab per brand entry of the landing item, marking as active the tab whose index
 * equals the pager's current page. Each tab's click action receives the coroutine scope, the pager
 * state, its own index, the tab list and the constant 1.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.ui.compose.online.home.SliderTab
import com.calrivik.android.ui.compose.online.home.SliderTabClickAction
import kotlinx.coroutines.CoroutineScope

class TabbedRecomSliderTabs(
    private val landingItem: LandingItem,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val tabItems: List<*>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading currentPage during composition makes the tabs recompose when the pager moves to
        // another page, which shifts the active marker.
        val activeIndex = pagerState.currentPage
        // A null display name shows as an empty label. Semantics are remembered per detail, so
        // BrandTabSemantics is rebuilt only when that entry changes.
        landingItem.brandItems.forEachIndexed { index, detail ->
            SliderTab(
                activeIndex == index,
                SliderTabClickAction(scope, pagerState, index, tabItems, 1),
                detail.displayName.orEmpty(),
                Modifier
                    .semantics(properties = remember(detail) { BrandTabSemantics(detail) })
                    .height(32.dp)
                    .wrapContentWidth()
            )
        }
    }
}
