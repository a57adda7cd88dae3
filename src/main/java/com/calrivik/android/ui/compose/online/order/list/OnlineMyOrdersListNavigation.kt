/*
 * Registers the orders list destination in a navigation graph and adds a NavController helper that
 * opens it by route. The destination can be reached through its route string or through the orders
 * deep link, and it passes six navigation callbacks to the screen content.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable

const val ORDERS_PAGE_NAME = "ORDERS"

const val onlineMyOrdersListRoute = "onlineMyOrdersList_route"

fun NavController.navigateToOnlineMyOrdersList(
    navOptions: NavOptions? = null,
) {
    // A null navOptions makes the controller use its default navigation behaviour.
    this.navigate(onlineMyOrdersListRoute, navOptions = navOptions)
}

fun NavGraphBuilder.onlineMyOrdersList(
    navigateBack: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToOnlineHome: () -> Unit,
    navigateToDetail: (orderId: String) -> Unit,
    navigateToPreviousOrders: () -> Unit,
    navigateToBarcode: () -> Unit,
) {
    composable(
        route = onlineMyOrdersListRoute,
        deepLinks = listOf(navDeepLink(ordersDeepLinkBuilder)),
        // The content takes the callbacks in the order back, sign-in, online home, detail, barcode,
        // previous orders.
        content = OnlineMyOrdersListComposableRoute(
            navigateBack,
            navigateToSignIn,
            navigateToOnlineHome,
            navigateToDetail,
            navigateToBarcode,
            navigateToPreviousOrders,
        )
    )
}
