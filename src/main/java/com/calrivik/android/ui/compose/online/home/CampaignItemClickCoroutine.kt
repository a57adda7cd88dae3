/*
 * Passes the campaign item visible in a nested pager slider to a click callback.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.pager.PagerState
import com.calrivik.android.domain.usecase.superapp.CampaignItem

internal fun CampaignItemClickCoroutine(
    onItemClick: (CampaignItem) -> Unit,
    sliderList: SliderList,
    pagerState: PagerState,
    pagerStates: List<PagerState>,
) {
    // The outer page picks the group and that group's inner page picks the item, so outer 1 and
    // inner 2 give items[1].items[2].
    onItemClick(
        sliderList.items[pagerState.currentPage].items[
            pagerStates[pagerState.currentPage].currentPage,
        ],
    )
}
