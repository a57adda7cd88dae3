/*
 * Advances the outer pager once the inner pager of its current page reaches that brand item's last
 * product. It then launches PagerAutoScroll on the given scope, and autoScrollEnabled gates the
 * launch.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LpHeaderAutoScrollEffect(
    pagerStates: List<PagerState>,
    pagerState: PagerState,
    landingItem: LandingItem,
    scope: CoroutineScope,
    autoScrollEnabled: MutableState<Boolean>
) {
    val pagerStateForPage = pagerStates[pagerState.currentPage]
    val currentPage = pagerStateForPage.currentPage
    // The cast throws unless this brand item is a LandingDetailItem. With null products, orZero
    // yields 0, so lastPage is -1 and no page matches.
    val lastPage =
        (landingItem.brandItems[pagerState.currentPage] as LandingDetailItem).landingProducts?.size.orZero() - 1

    if (currentPage == lastPage && autoScrollEnabled.value) {
        scope.launch {
            PagerAutoScroll(pagerState, pagerStates)
        }
        autoScrollEnabled.value = false
    }

    autoScrollEnabled.value = currentPage == lastPage
}
