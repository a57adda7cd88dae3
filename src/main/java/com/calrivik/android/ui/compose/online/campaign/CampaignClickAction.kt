/*
 * Callable click handler that sends OnCampaignClick with the bound promotion's id, passing a null
 * id through orEmpty().
 */
package com.calrivik.android.ui.compose.online.campaign

import com.calrivik.android.data.remote.model.output.Promotion

class CampaignClickAction(
    private val promotion: Promotion,
    private val onEvent: (OnlineCampaignsEvent) -> Unit
) :
    () -> Unit {
    override fun invoke() = onEvent(
        OnlineCampaignsEvent.OnCampaignClick(promotion.id.orEmpty())
    )
}
