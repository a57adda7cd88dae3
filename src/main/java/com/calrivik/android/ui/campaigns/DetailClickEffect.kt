/*
 * Maps a detail click to navigation toward that event's promotion detail.
 */
package com.calrivik.android.ui.campaigns

class DetailClickEffect(private val event: CampaignsEvent.DetailClicked) : () -> CampaignsEffect {
    override fun invoke(): CampaignsEffect =
        CampaignsEffect.GoToCampaignDetail(this.event.promotion)
}
