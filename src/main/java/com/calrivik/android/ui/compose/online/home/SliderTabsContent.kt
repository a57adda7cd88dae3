/*
 * Draws one SliderTab per slider and marks the tab whose index equals the outer pager's current
 * page. Each tab gets a kind-0 SliderTabClickAction, so a tap animates to that page and then
 * resets all inner pagers.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calrivik.android.ui.communicationpreferences.ActionLambda
import kotlinx.coroutines.CoroutineScope

class SliderTabsContent(
    private val sliders: SliderList,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val pagerStates: List<PagerState>,
) {
    @Composable
    operator fun invoke() {
            // currentPage is read during composition, so the highlighted tab follows the outer
            // pager as it settles.
            sliders.forEachIndexed { index, item ->
                val currentPage = pagerState.currentPage == index
                // The semantics block comes from ActionLambda(item, 26). mergeDescendants is
                // false, so the tab's children keep their own semantics nodes.
                val action = ActionLambda(item, 26)
                SliderTab(
                    currentPage = currentPage,
                    action = SliderTabClickAction(
                        scope = scope,
                        pagerState = pagerState,
                        index = index,
                        pagerStates = pagerStates,
                        kind = 0,
                    ),
                    title = item.tabTitle,
                    modifier = Modifier
                        .height(30.dp)
                        .semantics(false, action),
                )
            }
    }
}
