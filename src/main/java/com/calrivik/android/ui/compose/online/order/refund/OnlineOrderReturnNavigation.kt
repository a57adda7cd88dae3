/*
 * Registers the online order return destination in a navigation graph and builds the matching
 * route, carrying the order and shipment ids as path segments.
 */
package com.calrivik.android.ui.compose.online.order.refund

import android.net.Uri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * These keys must match the route placeholders below and the lookups in OnlineOrderReturnArgs, or
 * the ids are not found.
 */
const val orderIdArg = "order_id"
const val shipmentIdArg = "shipment_id"
const val onlineOrderReturnRoute = "onlineOrderReturn_route"

internal fun NavController.navigateToOnlineOrderReturn(
    id: String,
    shipmentId: String,
    navOptions: NavOptions? = null
) {
    // id and shipmentId are percent-encoded so reserved characters such as slashes stay inside one path segment.
    navigate("$onlineOrderReturnRoute/${Uri.encode(id)}/${Uri.encode(shipmentId)}", navOptions)
}

internal fun NavGraphBuilder.onlineOrderReturn(
    navigateBack: () -> Unit,
    navigateToMyOrders: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToCamera: () -> Unit
) {
    // With id "A1" and shipment "S2", the built path onlineOrderReturn_route/A1/S2 matches this
    // pattern and fills both string arguments.
    composable(
        route = "$onlineOrderReturnRoute/{$orderIdArg}/{$shipmentIdArg}",
        arguments = listOf(
            navArgument(orderIdArg) { type = NavType.StringType },
            navArgument(shipmentIdArg) { type = NavType.StringType }
        ),
    ) {
        // The returned function is invoked with the composable's receiver scope and its back stack
        // entry.
        OnlineOrderReturnRouteContent(
            navigateBack = navigateBack,
            navigateToMyOrders = navigateToMyOrders,
            navigateToHome = navigateToHome,
            navigateToCamera = navigateToCamera
        )(this, it)
    }
}
