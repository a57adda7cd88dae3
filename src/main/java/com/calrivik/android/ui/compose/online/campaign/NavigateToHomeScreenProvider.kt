/*
 * Function object that returns the NavigateToHomeScreen effect on every call; the companion holds
 * one instance that callers can share.
 */
package com.calrivik.android.ui.compose.online.campaign

class NavigateToHomeScreenProvider : () -> OnlineCampaignsEffect.NavigateToHomeScreen {

    companion object {
        val instance = NavigateToHomeScreenProvider()
    }

    override fun invoke() = OnlineCampaignsEffect.NavigateToHomeScreen
}
