/*
 * Registers the profile dashboard screen in a navigation graph under a fixed route and adds a
 * NavController extension that opens it. Each navigation callback is passed straight into
 * DashboardProfileRoute, which renders the screen.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

import com.calrivik.android.ui.compose.dashboard.bottombar.DashboardNavDestination

/**
 * The graph entry and navigateToDashboardProfile both use this string, so changing it here changes
 * both together.
 */
const val dashboardProfileRoute = "dashboardProfile_route"

/**
 * With navOptions left null, no extra options such as popUpTo are applied.
 */
fun NavController.navigateToDashboardProfile(navOptions: NavOptions? = null) {
    this.navigate(dashboardProfileRoute, navOptions)
}

/**
 * The caller supplies every navigation action, so this entry only wires them through and picks no
 * destinations itself.
 */
fun NavGraphBuilder.dashboardProfile(
    navigateBack: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToMyPersonalInfo: () -> Unit,
    navigateToMyAddresses: () -> Unit,
    navigateToSettings: () -> Unit,
    navigateToDigitalAssistant: () -> Unit,
    onBottomNavigationItemClick: (DashboardNavDestination) -> Unit,
) {
    // Also reachable from outside the app through URIs matching ProfileNavSetOnlineDeepLink, not only through
    // navigateToDashboardProfile.
    composable(
        route = dashboardProfileRoute,
        deepLinks = listOf(navDeepLink(ProfileNavSetOnlineDeepLink)),
        content = {
            DashboardProfileRoute(
                navigateBack = navigateBack,
                navigateToHome = navigateToHome,
                navigateToMyPersonalInfo = navigateToMyPersonalInfo,
                navigateToMyAddresses = navigateToMyAddresses,
                navigateToSettings = navigateToSettings,
                navigateToDigitalAssistant = navigateToDigitalAssistant,
                onBottomNavigationItemClick = onBottomNavigationItemClick,
            )
        },
    )
}
