/*
 * Renders one pager page as a full-size image that Coil loads from the URL of the campaign at page
 * % count. The image is clickable without a ripple, and a tap forwards that same campaign to
 * onEvent.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImage

import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
internal fun PagerScope.CampaignPagerItemContent(
    campaigns: CampaignList, page: Int, onEvent: (Any) -> Unit, count: Int, contentScale: ContentScale
) {
    AsyncImage(model = campaigns[page % count].url,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .clickableWithoutRipple(
                remember(onEvent, campaigns, page, count) {
                    {
                            // The click handler is remembered with onEvent, campaigns, page and
                            // count as keys, so it is rebuilt only when one of them changes; page
                            // 5 with count 2 selects item 1.
                            onEvent(campaigns[page % count])
                    }
                }),
        contentScale = contentScale
    )
}
