/*
 * Registers the dashboard destination in a Compose navigation graph and adds a NavController
 * helper that opens it. The graph builder declares one route with an optional, nullable brochureId
 * query argument and passes every navigation callback straight to DashboardRoute.
 * navigateToDashboard builds the matching route string, adding the argument only when an id is
 * given. Both depend on the same base route constant and the "brochureId" argument name, so they
 * must change together.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.calrivik.android.ui.compose.dashboard.bottombar.DashboardNavDestination

/**
 * Base route used both by the destination pattern and by navigateToDashboard.
 */
const val dashboardRoute = "dashboard_route"

fun NavGraphBuilder.dashboardScreen(
    navigateBack: () -> Unit,
    navigateToKapida: () -> Unit,
    navigateToOnline: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToNearByStore: () -> Unit,
    navigateToBanner: (String) -> Unit,
    navigateToDashboardSearch: () -> Unit,
    navigateToBrochureForDeeplink: (String) -> Unit,
    navigateToRecommendedDeepLink: (String) -> Unit,
    navigateToProductCategoryListFromDashboard: (String) -> Unit,
    navigateToDashboardCorpRecommendationScreen: (String) -> Unit,
    navigateToOnlineDetail: (String) -> Unit,
    navigateToKapidaProductDetail: (String) -> Unit,
    navigateToA101Hadi: (String?) -> Unit,
    onBottomNavigationItemClick: (DashboardNavDestination) -> Unit,
    navigateToGiftCard: () -> Unit,
    navigateToPlusQr: () -> Unit
) {
    // The argument name is a local value here but written literally in navigateToDashboard, so the
    // two must match for the value to reach the destination.
    val brochureId = "brochureId"
    // The pattern "dashboard_route?brochureId={brochureId}" also matches plain "dashboard_route",
    // because the query argument is nullable and left null when absent.
    composable(
        route = "$dashboardRoute?$brochureId={$brochureId}",
        arguments = listOf(navArgument(brochureId) { nullable = true })

    ) {
        DashboardRoute(
            navigateBack = navigateBack,
            navigateToBrochureForDeeplink = navigateToBrochureForDeeplink,
            navigateToKapida = navigateToKapida,
            navigateToOnline = navigateToOnline,
            navigateToSignIn = navigateToSignIn,
            navigateToDashboardSearch = navigateToDashboardSearch,
            navigateToDashboardCorpRecommendationScreen = navigateToDashboardCorpRecommendationScreen,
            navigateToOnlineProductDetail = navigateToOnlineDetail,
            navigateToKapidaProductDetail = navigateToKapidaProductDetail,
            navigateToBarcode = navigateToBarcode,
            navigateToNearByStore = navigateToNearByStore,
            navigateToBanner = navigateToBanner,
            navigateToRecommendedDeepLink = navigateToRecommendedDeepLink,
            navigateToProductCategoryListFromDashboard = navigateToProductCategoryListFromDashboard,
            navigateToA101Hadi = navigateToA101Hadi,
            navigateToGiftCard = navigateToGiftCard,
            navigateToPlusQr = navigateToPlusQr,
            onBottomNavigationItemClick = onBottomNavigationItemClick,
        )
    }
}

fun NavController.navigateToDashboard(
    brochureId: String? = null,
    navOptions: NavOptions? = null
) {
    // Example: brochureId "42" gives "dashboard_route?brochureId=42", and null gives plain
    // "dashboard_route".
    val route = brochureId?.let {
        "$dashboardRoute?brochureId=$it"
    } ?: dashboardRoute

    // A null navOptions keeps the controller's default navigation behaviour.
    navigate(route, navOptions)
}
