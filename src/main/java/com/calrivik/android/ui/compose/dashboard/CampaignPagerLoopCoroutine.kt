/*
 * Launches a wrap-around page scroll once the pager is found on the last campaign page on two
 * consecutive calls.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.calrivik.android.common.extensions.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun campaignPagerLoop(
    pagerState: PagerState,
    campaignList: CampaignList,
    scope: CoroutineScope,
    loopFlag: MutableState<Boolean>
) {
    // With 3 campaign items the last index is 2, so only page 2 matches.
    val isPassCampaignPage = (pagerState.currentPage == campaignList.items.size.orZero() - 1)
    if (isPassCampaignPage && loopFlag.value) {
        scope.launch { autoScrollPager(pagerState) }
        loopFlag.value = false
    }
    loopFlag.value = isPassCampaignPage
}
