/*
 * Wraps an event handler as a no-argument callback that sends a Back event each time it is called.
 */
package com.calrivik.android.ui.compose.online.campaign.list

internal class CampaignListBackAction(private val onEvent: (CampaignListEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onEvent(CampaignListEvent.Back)
    }
}
