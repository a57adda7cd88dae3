/*
 * Renders one outer slider page as a nested HomeCampaignPager. The page index picks both that
 * slider's campaign items and its own PagerState, so each slider keeps its own scroll position.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

class SliderPagerContent(
    private val sliders: SliderList,
    private val pagerStates: List<PagerState>,
    private val onCampaignClick: (OnlineHomeEvent) -> Unit,
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // pagerStates is read at the same index as sliders, so it needs an entry for every slider.
        // FillBounds stretches each image to the 2.75:1 box, distorting rather than cropping.
        HomeCampaignPager(
            onClick = onCampaignClick,
            modifier = Modifier
                .aspectRatio(2.75f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            campaignList = sliders[page].items,
            contentScale = ContentScale.FillBounds,
            pagerState = pagerStates[page],
        )
    }
}
