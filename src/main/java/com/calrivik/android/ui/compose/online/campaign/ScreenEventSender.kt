/*
 * Sends the screen-view analytics event through the view model's setEvent entry point.
 */
package com.calrivik.android.ui.compose.online.campaign

class ScreenEventSender constructor(private val viewModel: OnlineCampaignsViewModel) {
    fun send() = viewModel.setEvent(OnlineCampaignsEvent.FirebaseSendScreenEvent)
}
