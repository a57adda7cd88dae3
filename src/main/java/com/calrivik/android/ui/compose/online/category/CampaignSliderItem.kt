/*
 * Draws the category tree's sliders as a campaign pager inside a lazy list item. Each slider is
 * mapped to a CampaignItem, and the pager is composed only when at least one exists. Campaign
 * clicks go back to onEvent as deeplink events through a remembered DeeplinkClickAction.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree
import com.calrivik.android.domain.usecase.superapp.CampaignItem
import com.calrivik.android.ui.compose.dashboard.CampaignList
import com.calrivik.android.ui.compose.dashboard.CampaignPager

internal class CampaignSliderItem(
    private val tree: CategoryGetTree?,
    private val onEvent: (OnlineCategoriesEvent) -> Unit
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // A null tree or a null slider list both lead to an empty list, so nothing is drawn.
        val sliders = tree?.sliders
        val list: List<CampaignItem>
        if (sliders == null) {
            list = emptyList()
        } else {
            val items = ArrayList<CampaignItem>()
            for (slider in sliders) {
                // A null imageUrl becomes an empty string, while the redirect URL, deeplink URL
                // and id pass through unchanged.
                items.add(
                    CampaignItem(
                        slider.imageUrl ?: "",
                        slider.redirectUrl,
                        slider.deeplinkUrl,
                        slider.id
                    )
                )
            }
            list = items
        }
        // With no sliders, the pager and its modifier, colour and click handler are never created.
        if (list.isNotEmpty()) {
            // Width over height is fixed at 1.7692307, so at 340 dp wide the box is about 192 dp
            // tall. The 16 dp horizontal and 12 dp vertical padding come later in the chain, so
            // they sit inside that box.
            val aspectRatio: Modifier = Modifier
                .aspectRatio(1.7692307f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
            val campaignList = CampaignList(list)
            val color = colorResource(R.color.blue)
            // Recreated only when the event handler changes
            val onCampaignClick = remember(onEvent) { DeeplinkClickAction(onEvent) }
            CampaignPager(
                onCampaignClick,
                aspectRatio,
                campaignList,
                indicatorColor = color
            )
        }
    }
}
