/*
 * No-argument callback that sends OnFailModalDismiss, which clears isShowFail in state.
 */
package com.calrivik.android.ui.compose.online.campaign

class FailModalDismissAction(private val onEvent: (OnlineCampaignsEvent) -> Unit) :
    () -> Unit {
    override fun invoke() = onEvent(OnlineCampaignsEvent.OnFailModalDismiss)
}
