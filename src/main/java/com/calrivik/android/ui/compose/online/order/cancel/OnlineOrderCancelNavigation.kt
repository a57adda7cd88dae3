/*
 * Registers the online order cancel screen in a Navigation Compose graph and gives NavController a
 * helper to open it. The route constant and the two argument names make up the pattern
 * onlineOrderCancel_route/{order_id}/{shipment_id}. navigateToOnlineOrderCancel fills that pattern
 * with encoded values, and onlineOrderCancel matches it and hands its four callbacks to
 * OnlineOrderCancelRoute.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

const val onlineOrderCancelRoute = "onlineOrderCancel_route"

/**
 * These names are the placeholders in the route pattern and the keys under which the navigation
 * library stores the matched values.
 */
const val orderIdArg = "order_id"
const val shipmentIdArg = "shipment_id"

fun NavController.navigateToOnlineOrderCancel(orderId: String,
                                              shipmentId: String,
                                              navOptions: NavOptions? = null) {
    // Segment order must match the pattern registered in onlineOrderCancel: order id first, then
    // shipment id. Both are percent-encoded so reserved characters such as slashes stay inside one
    // path segment.
    this.navigate("$onlineOrderCancelRoute/${Uri.encode(orderId)}/${Uri.encode(shipmentId)}", navOptions)
}

fun NavGraphBuilder.onlineOrderCancel(navigateBack: () -> Unit,
                                      navigateToCancelSuccessSummary: () -> Unit,
                                      navigateToMyOrders: () -> Unit,
                                      navigateToHome: () -> Unit) {
    // Both arguments are non-nullable strings with no default, so a path missing either segment
    // does not reach this destination.
    composable(route = "$onlineOrderCancelRoute/{$orderIdArg}/{$shipmentIdArg}",
               arguments = listOf(navArgument(orderIdArg) { type = NavType.StringType }, navArgument(shipmentIdArg) { type = NavType.StringType })) {
        OnlineOrderCancelRoute(
            navigateBack = navigateBack,
            navigateToCancelSuccessSummary = navigateToCancelSuccessSummary,
            navigateToMyOrders = navigateToMyOrders,
            navigateToHome = navigateToHome
        )
    }
}
