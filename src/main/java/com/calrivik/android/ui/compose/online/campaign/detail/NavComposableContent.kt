package com.calrivik.android.ui.compose.online.campaign.detail

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

fun NavGraphBuilder.campaignDetail(
    onBack: () -> Unit,
    onNavigateToList: (String, String?) -> Unit,
    onDeepLink: (String) -> Unit,
) {
    // Both the route path and the deep link fill the same campaign_id argument.
    composable(
        route = "campaign_detail/{campaign_id}",
        arguments = listOf(navArgument("campaign_id", argumentConfig)),
        deepLinks = listOf(navDeepLink(deepLinkConfig)),
    ) {
        // Adapts the two-argument navigation callback to the screen's single-argument one
        val onCampaignDetailClick: (String) -> Unit = remember(onNavigateToList) {
            { campaignDetail -> onNavigateToList(campaignDetail, null) }
        }
        CampaignDetailRoute(onBack, onCampaignDetailClick, onDeepLink)
    }
}
