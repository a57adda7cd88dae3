/*
 * Registers the coupons screen in a navigation graph under a fixed route and lets a NavController
 * open it; the graph entry passes its three navigation callbacks unchanged to CouponsScreenRoute.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

const val onlineCouponsScreenRoute = "onlineCouponsScreen_route"

/**
 * With the default null navOptions, the navigation uses no extra options.
 */
fun NavController.navigateToOnlineCouponsScreen(
    navOptions: NavOptions? = null
) {
    navigate(onlineCouponsScreenRoute, navOptions)
}

fun NavGraphBuilder.onlineCouponsScreen(
    navigateBack: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToOnlineHome: () -> Unit,
) {
    // Also reachable by the online COUPONS page deep link.
    composable(
        route = onlineCouponsScreenRoute,
        deepLinks = listOf(navDeepLink(CouponsScreenLambda.deepLinkBuilder))
    ) {
        CouponsScreenRoute(
            navigateBack = navigateBack,
            navigateToSignIn = navigateToSignIn,
            navigateToOnlineHome = navigateToOnlineHome
        )
    }
}
