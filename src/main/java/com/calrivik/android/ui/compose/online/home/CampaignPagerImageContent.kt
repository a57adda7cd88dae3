/*
 * Renders one page of a campaign image pager: the page index is wrapped onto the campaign list,
 * Coil loads that item's image to fill the page, and a tap without ripple is sent as an
 * OnlineHomeEvent through CampaignItemClickLambda.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.calrivik.android.ui.compose.dashboard.CampaignItemClickLambda
import com.calrivik.android.ui.compose.dashboard.CampaignList
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

class CampaignPagerImageContent(
    private val onClick: (OnlineHomeEvent) -> Unit,
    private val campaignList: CampaignList,
    private val imageCount: Int,
    private val contentScale: ContentScale,
) {
    @Composable
    operator fun PagerScope.invoke(it: Int) {
        // The modulo lets the pager hold more pages than images, so with imageCount 3, page 7
        // shows item 1. An imageCount of 0 throws ArithmeticException.
        AsyncImage(
            model = campaignList[it % imageCount].url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickableWithoutRipple(CampaignItemClickLambda(onClick, campaignList, it, imageCount, 1)),
            contentScale = contentScale,
        )
    }
}
