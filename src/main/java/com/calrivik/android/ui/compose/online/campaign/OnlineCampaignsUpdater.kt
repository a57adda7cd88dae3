package com.calrivik.android.ui.compose.online.campaign

import com.calrivik.android.navigation.deeplink.CAMPAING_SCHEME
import kotlinx.collections.immutable.persistentListOf

/**
 * State steps of the campaigns screen while the promotions load, and the link that opens it.
 */
object OnlineCampaignsUpdater {
    const val deepLink = CAMPAING_SCHEME

    val startLoading: OnlineCampaignsViewState.() -> OnlineCampaignsViewState = { copy(isLoading = true) }
}

/** Ends loading and keeps the list as it was. */
val stopLoading: OnlineCampaignsViewState.() -> OnlineCampaignsViewState = { copy(isLoading = false) }

/** Ends loading with no promotions to show. */
val clearCampaigns: OnlineCampaignsViewState.() -> OnlineCampaignsViewState =
    { copy(isLoading = false, campaignList = persistentListOf()) }
