/*
 * Builds the route to the order-rating destination and registers that destination. The navigating
 * call percent-encodes four strings into path segments, and their order must match the argument
 * placeholders in the registered pattern, so the two must change together.
 */
package com.calrivik.android.ui.compose.online.order.rate

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

const val orderIdArg = "order_id"
const val addressArg = "address"
const val totalCostArg = "total_cost"
const val dateArg = "date"
const val onlineOrderRateRoute = "onlineOrderRate_route"

fun NavController.navigateToOnlineOrderRate(
    id: String,
    address: String,
    cost: String,
    date: String,
    navOptions: NavOptions? = null
) {
    // Encoding stops a slash in any value from adding a path segment; an address like "A/B" would
    // otherwise give five segments after the route and fail to match the four-argument pattern.
    val encodeId = Uri.encode(id)
    val encodeAddress = Uri.encode(address)
    val encodeCost = Uri.encode(cost)
    val encodeDate = Uri.encode(date)
    navigate("$onlineOrderRateRoute/$encodeId/$encodeAddress/$encodeCost/$encodeDate", navOptions)
}

fun NavGraphBuilder.onlineOrderRate(
    navigateBack: () -> Unit
) {
    composable(
        route = "$onlineOrderRateRoute/{$orderIdArg}/{$addressArg}/{$totalCostArg}/{$dateArg}",
        arguments = listOf(
            navArgument(orderIdArg) { type = NavType.StringType },
            navArgument(addressArg) { type = NavType.StringType },
            navArgument(totalCostArg) { type = NavType.StringType },
            navArgument(dateArg) { type = NavType.StringType })
    ) {
        // Only the back callback is passed to the screen here.
        OnlineOrderRateRoute(navigateBack = navigateBack)
    }
}
