/*
 * Wraps the empty-basket screen in a nested navigation graph that is reached by its own route. The
 * graph holds only that destination, and every callback passed in is forwarded to it unchanged.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.navigation
import com.calrivik.android.ui.compose.online.basket.empty.basketEmptyState

/**
 * Navigating to this route enters the nested graph at its start destination.
 */
const val onlineBasketGraphRoute = "online_basket_graph"

fun NavController.navigateToOnlineBasketGraph(navOptions: NavOptions? = null) {
    this.navigate(onlineBasketGraphRoute, navOptions)
}

fun NavGraphBuilder.onlineBasketGraph(
    navigateBack: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToBasket: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBrand: (String, String) -> Unit,
    navigateToProductDetail: (String, String) -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToKurbanForm: (String, String) -> Unit,
) {
    // The start destination is a literal string, so it must match the route that basketEmptyState
    // registers, or the graph cannot be built.
    navigation(
        startDestination = "basketEmptyState_route",
        route = onlineBasketGraphRoute
    ) {
        basketEmptyState(
            navigateBack = navigateBack,
            navigateToHome = navigateToHome,
            navigateToBasket = navigateToBasket,
            navigateToSignIn = navigateToSignIn,
            navigateToBrand = navigateToBrand,
            navigateToProductDetail = navigateToProductDetail,
            navigateToOtvInformation = navigateToOtvInformation,
            navigateToKurbanForm = navigateToKurbanForm
        )
    }
}
