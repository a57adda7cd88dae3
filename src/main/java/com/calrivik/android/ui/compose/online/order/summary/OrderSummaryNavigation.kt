/*
 * Registers the order summary destination and the helper that opens it. navigateToOrderSummary
 * builds the path order_summary_route/<id>. The composable's route pattern captures that segment
 * as the string argument order_id, which OrderSummaryArgs reads back from the SavedStateHandle the
 * Hilt view model receives.
 */
package com.calrivik.android.ui.compose.online.order.summary

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

const val orderIdArg = "order_id"
const val orderSummaryRoute = "order_summary_route"

fun NavController.navigateToOrderSummary(
    orderId: String,
    navOptions: NavOptions? = null,
) {
    // The id is placed into the path as given, and OrderSummaryArgs decodes whatever the pattern
    // below captures.
    this.navigate("$orderSummaryRoute/$orderId", navOptions)
}

fun NavGraphBuilder.orderSummary(
    navigateBack: () -> Unit,
    navigateToMyOrders: () -> Unit,
    navigateToHomePage: () -> Unit,
    navigateToSignUpPage: () -> Unit
) {
    composable(
        route = "$orderSummaryRoute/{$orderIdArg}",
        arguments = listOf(
            navArgument(orderIdArg) { type = NavType.StringType },
        )
    ) {
        OrderSummaryRoute(
            navigateBack = navigateBack,
            navigateToMyOrders = navigateToMyOrders,
            navigateToHomePage = navigateToHomePage,
            navigateToSignUpPage = navigateToSignUpPage,
            model = hiltViewModel()
        )
    }
}
