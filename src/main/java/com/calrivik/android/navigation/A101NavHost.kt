/*
 * Builds the Compose navigation host and handles taps on the dashboard bottom bar. The host uses
 * fade transitions for both forward and pop navigation. Its graph comes from NavHostLambda, which
 * gets both controllers. On a tab tap, if the current screen already belongs to that tab, every
 * back stack entry for the tab is popped and the tab is opened again as single-top. The profile
 * tab opens only for a signed-in member. Otherwise it sets sign-in flags on Session and calls the
 * supplied callback.
 */
package com.calrivik.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navOptions
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.dashboard.banner.navigateToBanner
import com.calrivik.android.ui.compose.dashboard.bottombar.DashboardNavDestination
import com.calrivik.android.ui.compose.dashboard.navigateToDashboard
import com.calrivik.android.ui.compose.dashboard.profile.navigateToDashboardProfile
import com.calrivik.android.ui.compose.dashboard.search.navigateToDashboardSearch
import com.calrivik.android.ui.compose.online.nearbystore.navigateToNearByStore

@Composable
fun A101NavHost(
    navController: NavHostController,
    fragmentNavController: NavController,
    startDestination: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        enterTransition = NavGraphLambdas.fadeInEnter,
        exitTransition = NavGraphLambdas.fadeOutExit,
        popEnterTransition = NavGraphLambdas.fadeInEnterAlt,
        popExitTransition = NavGraphLambdas.fadeOutExitAlt,
        builder = { NavHostLambda(navController, fragmentNavController, 3)(this) }
    )
}

// Pops entries of the tapped tab when it is already open, then navigates to it;
// the profile tab asks for sign-in when there is no member user.
internal fun handleDashboardBottomBarItemClicked(
    navController: NavController,
    destination: DashboardNavDestination,
    onSignInRequired: () -> Unit,
) {
    // Only the top entry is checked, and by substring containment rather than equality, so any top
    // route that includes the tab's route text counts as already open.
    val isAlreadyInBackStack =
        navController.currentBackStackEntry?.destination?.route?.contains(destination.route) == true
    if (isAlreadyInBackStack) {
        navController.currentBackStack.value
            .map { it.destination.route }
            .forEach { route ->
                if (route != null && route.contains(destination.route)) {
                    // Popping inclusively without saving state removes each matching entry and
                    // everything above it, and discards their state.
                    navController.popBackStack(route, true, false)
                }
            }
    }
    val options = navOptions {
        launchSingleTop = true
        // Re-tapping an open tab gives a fresh screen, while switching to another tab restores
        // that tab's saved state.
        restoreState = !isAlreadyInBackStack
    }
    when (destination) {
        DashboardNavDestination.NearestStores -> navController.navigateToNearByStore(options)
        DashboardNavDestination.Home -> navController.navigateToDashboard(navOptions = options)
        DashboardNavDestination.Profile -> {
            // Profile requires both a non-null userId and a member user; failing either goes to
            // sign-in.
            if (!Session.userId.isNull() && !Session.isNonMemberUser()) {
                navController.navigateToDashboardProfile(options)
            } else {
                // The flags are set before the callback so the sign-in flow sees that it started
                // from the dashboard, not from the online profile screen.
                Session.signInNavigateFromOnlineProfileScreen = false
                Session.isSignInNavigateToOnlineProfileScreen = false
                Session.isSignInFromDashboard = true
                onSignInRequired()
            }
        }
        DashboardNavDestination.Banners -> navController.navigateToBanner(navOptions = options)
        DashboardNavDestination.Search -> navController.navigateToDashboardSearch(options)
        else -> {}
    }
}
