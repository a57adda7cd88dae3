/*
 * Registers the help and support screen in a navigation graph under a fixed route, and lets a
 * NavController open that screen. The graph entry passes its four navigation callbacks straight to
 * the screen's route composable.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

/**
 * Both functions below read this constant, so navigating and registering always use the same
 * route.
 */
const val helpAndSupportRoute = "help_and_support_route"

fun NavController.navigateToHelpAndSupportScreen(
    navOptions: NavOptions? = null,
) {
    this.navigate(
        route = helpAndSupportRoute,
        navOptions = navOptions,
    )
}

fun NavGraphBuilder.helpAndSupportScreen(
    navigateBack: () -> Unit,
    navigateToLiveSupport: () -> Unit,
    navigateToFaq: () -> Unit,
    navigateToTransactionGuide: () -> Unit,
) {
    composable(
        route = helpAndSupportRoute,
    ) {
        HelpAndSupportRoute(
            navigateBack = navigateBack,
            navigateToFaq = navigateToFaq,
            navigateToTransactionGuide = navigateToTransactionGuide,
            navigateToLiveSupport = navigateToLiveSupport,
        )
    }
}
