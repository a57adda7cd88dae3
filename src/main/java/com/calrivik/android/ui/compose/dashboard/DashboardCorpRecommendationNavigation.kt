/*
 * Registers the corporate recommendation screen as a navigation destination and gives callers a
 * helper that opens it with a text value as a required path segment. The helper and the
 * registration build the route from the same constant, so both must keep the same one-segment
 * shape or navigation finds no matching destination.
 */
package com.calrivik.android.ui.compose.dashboard

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

const val dashboardCorpRecommendationScreenRoute = "dashboard_corp_recommendation_screen_route"

const val textValueArgs = "textValue"

fun NavController.navigateToDashboardCorpRecommendationScreen(
    textValue: String,
    navOptions: NavOptions? = null
) {
    // Uri.encode escapes reserved characters, so a value such as a/b stays one path segment and
    // still matches the registered pattern.
    this.navigate("$dashboardCorpRecommendationScreenRoute/${Uri.encode(textValue)}", navOptions = navOptions)
}

fun NavGraphBuilder.dashboardCorpRecommendationScreen(
    navigateBack: () -> Unit,
    navigateToDashboard: () -> Unit,
    navigateToKapida: () -> Unit,
    navigateToOnline: () -> Unit,
    navigateSearch: (String) -> Unit,
    navigateToOnlineDetail: (String) -> Unit,
    navigateToKapidaDetail: (String) -> Unit
) {
    composable(
        route = "$dashboardCorpRecommendationScreenRoute/{$textValueArgs}",
        arguments = listOf(
            navArgument(textValueArgs) { type = NavType.StringType },
        )
    ) {
        DashboardCorpRecommendationRoute(
            navigateBack = navigateBack,
            navigateToDashboard = navigateToDashboard,
            navigateToKapida = navigateToKapida,
            navigateToOnline = navigateToOnline,
            navigateSearch = navigateSearch,
            navigateToOnlineDetail = navigateToOnlineDetail,
            navigateToKapidaDetail = navigateToKapidaDetail
        )
    }
}
