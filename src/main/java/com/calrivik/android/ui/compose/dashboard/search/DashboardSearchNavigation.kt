/*
 * Registers the dashboard search screen in a navigation graph and provides a helper that opens it.
 * The graph builder takes one callback per destination and passes each one to
 * DashboardSearchRoute, which decides when to call it; navigateToDashboardSearch targets the same
 * route string.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.calrivik.android.ui.compose.dashboard.bottombar.DashboardNavDestination

/**
 * Both the registration and the navigate helper use this route, so changing it here keeps them in
 * step.
 */
const val dashboardSearchRoute = "dashboard_search_route"

fun NavGraphBuilder.dashboardSearch(
    navigateBack: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBarcodeScreen: () -> Unit,
    navigateToEcomDetail: (productId: String) -> Unit,
    navigateToOnlineDetail: (productId: String) -> Unit,
    navigateToUrlWithDeepLink: (deeplink: String) -> Unit,
    onBottomNavigationItemClick: (DashboardNavDestination) -> Unit
) {
    composable(
        route = dashboardSearchRoute
    ) {
        DashboardSearchRoute(
            navigateBack = navigateBack,
            navigateToSignIn = navigateToSignIn,
            navigateToEcomDetail = navigateToEcomDetail,
            navigateToOnlineDetail = navigateToOnlineDetail,
            navigateToBarcodeScreen = navigateToBarcodeScreen,
            navigateToUrlWithDeepLink = navigateToUrlWithDeepLink,
            onBottomNavigationItemClick = onBottomNavigationItemClick
        )
    }
}

/**
 * A null navOptions leaves the default navigation behaviour in place.
 */
fun NavController.navigateToDashboardSearch(navOptions: NavOptions? = null) {
    this.navigate(route = dashboardSearchRoute, navOptions)
}
