/*
 * Asks the view model to log the campaign analytics screen event when run is called.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

internal class SendScreenEventJob(
    private val viewModel: CampaignDetailViewModel,
) {
    suspend fun run() {
        viewModel.setEvent(CampaignDetailEvent.FirebaseSendScreenEvent)
    }
}
