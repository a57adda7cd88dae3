/*
 * Registers the order detail destination in a Compose navigation graph and gives callers a typed
 * way to open it. The navigate helper appends the order id to the route. The destination declares
 * that same path with order_id as a string argument, plus a deep link of the same shape under the
 * app scheme. It then passes its navigation callbacks to OnlineOrderDetailRoute.
 */
package com.calrivik.android.ui.compose.online.order.detail

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.calrivik.android.navigation.deeplink.OnlineDeeplinkProvider

/**
 * Sipariş detay ekranına navigasyon
 */
const val onlineOrderDetailRoute = "onlineOrderDetailRoute_route"
const val orderIdArg = "order_id"

fun NavController.navigateToOnlineOrderDetail(id: String, navOptions: NavOptions? = null) {
    // Uri.encode escapes characters such as / or ? in the id. For example, "A/1" becomes "A%2F1",
    // so it still fills the single {order_id} segment and does not break the route match.
    navigate("$onlineOrderDetailRoute/${Uri.encode(id)}", navOptions)
}

fun NavGraphBuilder.onlineOrderDetail(
    navigateToOrderRate: (orderId: String, shipmentId: String, mainCategoryId: String, mainCategoryText: String) -> Unit,
    navigateBack: () -> Unit,
    navigateToProductDetail: (productId: String) -> Unit,
    navigateToOnlineOrderCancel: (orderId: String, shipmentId: String) -> Unit,
    navigateToOnlineOrderReturn: (shipmentId: String, shipmentReturnType: String) -> Unit,
    navigateToInAppBrowser: (title: String, url: String) -> Unit,
    navigateToKurbanInfo: (shipmentId: String, orderId: String) -> Unit
) {
    // This pattern must match the path built in navigateToOnlineOrderDetail. The deep link reuses
    // it under the app scheme so that external links reach the same destination.
    composable(
        route = "$onlineOrderDetailRoute/{$orderIdArg}",
        arguments = listOf(
            navArgument(orderIdArg) { type = NavType.StringType }
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "${OnlineDeeplinkProvider.APP_SCHEME}://${OnlineDeeplinkProvider.ONLINE_PATH}/$onlineOrderDetailRoute/{$orderIdArg}" },
        ),
    ) {
        OnlineOrderDetailRoute(
            navigateToOrderRate = navigateToOrderRate,
            navigateBack = navigateBack,
            navigateToProductDetail = navigateToProductDetail,
            navigateToOnlineOrderCancel = navigateToOnlineOrderCancel,
            navigateToOnlineOrderReturn = navigateToOnlineOrderReturn,
            navigateToInAppBrowser = navigateToInAppBrowser,
            navigateToKurbanInfo = navigateToKurbanInfo
        )
    }
}
