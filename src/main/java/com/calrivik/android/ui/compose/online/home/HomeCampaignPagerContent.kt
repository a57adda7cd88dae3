/*
 * Holds every argument HomeCampaignPager needs, so the pager can be passed around as a composable
 * lambda and drawn later. Calling it forwards the stored values unchanged.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.calrivik.android.ui.compose.dashboard.CampaignList

class HomeCampaignPagerContent(
    private val onEvent: (OnlineHomeEvent) -> Unit,
    private val modifier: Modifier,
    private val campaignList: CampaignList,
    private val contentScale: ContentScale,
    private val contentColor: Color,
    private val pagerState: PagerState
) : @Composable () -> Unit {
    /**
     * The arguments are passed by position, so their order here must match HomeCampaignPager's
     * parameter list.
     */
    @Composable
    override fun invoke() = HomeCampaignPager(
        onEvent,
        modifier,
        campaignList,
        contentScale,
        contentColor,
        pagerState
    )
}
