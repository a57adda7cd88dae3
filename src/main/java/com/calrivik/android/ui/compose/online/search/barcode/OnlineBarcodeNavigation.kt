/*
 * Registers the barcode screen under a fixed route and lets a controller navigate to it. The graph
 * builder passes the host's navigation callbacks and online flag straight into OnlineBarcodeRoute.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

const val onlineBarcodeRoute = "onlineBarcode_route"

/**
 * A null navOptions navigates with the controller's default options.
 */
fun NavController.navigateToOnlineBarcode(navOptions: NavOptions? = null) {
    this.navigate(onlineBarcodeRoute, navOptions)
}

fun NavGraphBuilder.onlineBarcode(
    navigateBack: () -> Unit,
    navigateSearch: (String?) -> Unit,
    navigateToOnlineProductDetail: (String?) -> Unit,
    navigateToKapidaProductDetail: (String?) -> Unit,
    isOnlineScreen: Boolean?
) {
    composable(route = onlineBarcodeRoute) {
        // isOnlineScreen is passed on under the name isEnabled.
        OnlineBarcodeRoute(
            navigateBack = navigateBack,
            navigateSearch = navigateSearch,
            navigateToOnlineProductDetail = navigateToOnlineProductDetail,
            navigateToKapidaProductDetail = navigateToKapidaProductDetail,
            isEnabled = isOnlineScreen
        )
    }
}
