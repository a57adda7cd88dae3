/*
 * Renders the campaigns body from the view state, holding no state of its own and routing clicks
 * back through onEvent as OnlineCampaignsEvent values that the view model handles.
 */
package com.calrivik.android.ui.compose.online.campaign

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101InfoArea

@Composable
fun CampaignsScreenContent(
    state: OnlineCampaignsViewState,
    onEvent: (OnlineCampaignsEvent) -> Unit
) {
    // A null list and an empty list both take this branch, so the screen shows the no-campaign
    // message rather than an empty list.
    if (state.campaignList.isNullOrEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Modifier.align(Center) overrides the Box's TopStart alignment for this child, so the
            // message sits centred; tapping it sends OnHomeNavigateClick.
            A101InfoArea(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.no_campaign_title),
                onClick = { onEvent(OnlineCampaignsEvent.OnHomeNavigateClick) }
            )
        }
    } else {
        LazyColumn(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The isNullOrEmpty contract smart-casts campaignList to non-null here; each row gets
            // its own CampaignClickAction bound to that promotion.
            items(state.campaignList) { promotion ->
                PromotionCard(
                    promotion = promotion,
                    onPromotionClick = CampaignClickAction(promotion, onEvent)
                )
            }
        }
    }
}
