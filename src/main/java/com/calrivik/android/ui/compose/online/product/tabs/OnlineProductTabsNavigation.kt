/*
 * Registers the product tab screen in the navigation graph and builds its route, which carries a
 * tab id and a product id as path segments.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.ui.compose.online.product.productIdArg
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavController.navigateToOnlineProductTabs(
    tabId: Int,
    productId: String,
    navOptions : NavOptions? = null
) {
    // Each segment is URI-encoded so a product id containing slashes or spaces stays a single
    // segment.
    this.navigate("$onlineProductTabsRoute/${Uri.encode(tabId.toString())}/${Uri.encode(productId)}", navOptions)
}

fun NavGraphBuilder.onlineProductTabs(
    navigateBack : () -> Unit
) {

    // This pattern must match the string built above: route name, then tab id, then product id.
    composable(
        route = "$onlineProductTabsRoute/{$productTabIdArg}/{$productIdArg}",
        arguments = listOf(
            navArgument(productTabIdArg) { type = NavType.IntType },
            navArgument(productIdArg) { type = NavType.StringType },
        )
    ) {
        // The arguments reach the screen's view model through its SavedStateHandle, not as
        // parameters here.
        OnlineProductTabsRoute(
            navigateBack = navigateBack
        )
    }
}

const val onlineProductTabsRoute = "onlineProductTabs_route"
const val productTabIdArg = "product_tab_id"
