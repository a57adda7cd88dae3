/*
 * Registers the previous-order-detail destination in a Compose navigation graph and navigates to
 * it with an order id carried as one path segment.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

const val onlinePreviousOrderDetailRoute = "onlinePreviousOrderDetail_route"
const val orderIdArg = "order_id"

fun NavController.navigateToOnlinePreviousOrderDetail(id: String, navOptions: NavOptions? = null) {
    // Encoding keeps an id containing slashes or spaces as one path segment, so it still matches
    // the {order_id} placeholder.
    val encodedId = Uri.encode(id)
    this.navigate("$onlinePreviousOrderDetailRoute/$encodedId", navOptions)
}

fun NavGraphBuilder.onlinePreviousOrderDetail(
    navigateBack: () -> Unit,
    navigateToProductDetail: (productId: String) -> Unit,
    navigateToInAppBrowser: (url: String, title: String) -> Unit
) {
    // This pattern must match the string built in navigateToOnlinePreviousOrderDetail; changing
    // either side alone breaks navigation.
    composable(
        route = "$onlinePreviousOrderDetailRoute/{$orderIdArg}",
        arguments = listOf(navArgument(orderIdArg) { type = NavType.StringType })
    ) {
        OnlinePreviousOrderDetailRoute(
            navigateBack = navigateBack,
            navigateToProductDetail = navigateToProductDetail,
            navigateToInAppBrowser = navigateToInAppBrowser
        )
    }
}
