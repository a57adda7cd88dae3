/*
 * Registers the previous-orders screen under one route string and lets callers navigate to it. The
 * destination renders OnlinePreviousOrdersRoute with the caller's back and detail callbacks, and
 * both functions must use onlinePreviousOrderRoute or navigation finds no matching destination.
 */
package com.calrivik.android.ui.compose.online.order.previous

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

internal const val onlinePreviousOrderRoute = "onlinePreviousOrder_route"

fun NavController.navigateToOnlinePreviousOrders(navOptions: NavOptions? = null) {
    // A null navOptions leaves the navigation to the controller's default behaviour.
    this.navigate(onlinePreviousOrderRoute, navOptions)
}

fun NavGraphBuilder.onlinePreviousOrders(
    navigateBack: () -> Unit,
    navigateToPreviousOrderDetailScreen: (String) -> Unit
) {
    composable(route = onlinePreviousOrderRoute) {
        OnlinePreviousOrdersRoute(navigateBack, navigateToPreviousOrderDetailScreen)
    }
}
