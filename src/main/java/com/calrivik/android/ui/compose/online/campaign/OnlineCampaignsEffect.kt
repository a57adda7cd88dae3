/*
 * One-time effects for the online campaigns screen; NavigateToDetail carries the chosen campaign's
 * detail string.
 */
package com.calrivik.android.ui.compose.online.campaign

import com.calrivik.android.ui.base.Effect

sealed interface OnlineCampaignsEffect : Effect {

    data object Back : OnlineCampaignsEffect

    data class NavigateToDetail(
        val campaignDetail: String
    ) : OnlineCampaignsEffect

    data object NavigateToHomeScreen : OnlineCampaignsEffect
}
