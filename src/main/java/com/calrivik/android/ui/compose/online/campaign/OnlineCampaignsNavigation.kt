/*
 * Registers the online campaigns destination in a navigation graph under a fixed route and a deep
 * link pattern. It also adds a NavController extension that opens that destination. The route's
 * content receives the three navigation callbacks unchanged.
 */
package com.calrivik.android.ui.compose.online.campaign

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

/**
 * Both navigate and composable use this string, so changing it affects both sides together.
 */
const val onlineCampaignsRoute = "onlineCampaigns_route"

const val CAMPAIGNS_PAGE_NAME = "CAMPAIGNS"

fun NavController.navigateToOnlineCampaigns(navOptions: NavOptions? = null) {
    // With null navOptions the controller's default navigation behavior applies.
    navigate(onlineCampaignsRoute, navOptions)
}

fun NavGraphBuilder.onlineCampaigns(
    navigateBack: () -> Unit,
    navigateToDetail: (String) -> Unit,
    navigateToHomeScreen: () -> Unit
) {

    composable(
        route = onlineCampaignsRoute,
        deepLinks = listOf(navDeepLink { uriPattern = OnlineCampaignsUpdater.deepLink }),
        content = {
            OnlineCampaignsRoute(
                navigateBack = navigateBack,
                navigateToDetail = navigateToDetail,
                navigateToHomeScreen = navigateToHomeScreen
            )
        }
    )
}
