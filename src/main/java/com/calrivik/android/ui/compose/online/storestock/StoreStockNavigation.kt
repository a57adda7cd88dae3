package com.calrivik.android.ui.compose.online.storestock

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

const val storeStockRoute = "storeStock_route"

const val storeStockDataArg = "store_stock"

/**
 * The JSON is URL-encoded so characters such as '/' cannot split the route path; the navigation
 * library decodes it again before StoreStockArgs reads it.
 */
fun NavController.navigateToStoreStock(storeStockLatLng: String, navOptions: NavOptions? = null) {
    this.navigate("$storeStockRoute/${Uri.encode(storeStockLatLng)}", navOptions)
}


/**
 * This pattern must match navigateToStoreStock: the route, a slash, then the single encoded
 * argument.
 */
fun NavGraphBuilder.storeStock(navigateBack: () -> Unit) {
    composable(
        route = "$storeStockRoute/{$storeStockDataArg}",
        arguments = listOf(
            navArgument(storeStockDataArg) {
                type = NavType.StringType
            }
        ),
    ) {
        StoreStockScreen(
            onNavigationClick = navigateBack,
        )
    }
}
