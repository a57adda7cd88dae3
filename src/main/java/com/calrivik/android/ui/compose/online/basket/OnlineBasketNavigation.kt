/*
 * Registers the online basket screen under a fixed route and adds a NavController helper to reach
 * it. The graph builder takes one callback per destination and hands each to OnlineBasketRoute.
 * Only the brand callback is adapted on the way.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStateReducer

/**
 * Both navigateToOnlineBasket and the composable registration use this string, so it has to stay
 * unique in the host graph.
 */
const val onlineBasketRoute = "onlineBasket_route"

/**
 * With null navOptions the default navigation behaviour applies, which pushes a new basket entry
 * on top of the back stack.
 */
fun NavController.navigateToOnlineBasket(navOptions: NavOptions? = null) {
    this.navigate(onlineBasketRoute, navOptions)
}

/**
 * Every callback must be supplied, because none has a default.
 */
fun NavGraphBuilder.onlineBasket(
    navigateBack: () -> Unit,
    navigateToEmptyScreen: () -> Unit,
    navigateToCoupons: () -> Unit,
    navigateToCheckout: () -> Unit,
    navigateToOtp: () -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToProductDetail: (String, String?) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToKurbanForm: (String, String) -> Unit,
    navigateToBrand: (String, String) -> Unit
) {
    // Reachable by the fixed route and by the basket deep link pattern, which the empty-basket
    // screen registers too.
    composable(
        route = onlineBasketRoute,
        deepLinks = listOf(
            navDeepLink(BasketEmptyStateReducer.navDeepLinkBuilder)
        )
    ) {
        OnlineBasketRoute(
            navigateBack = navigateBack,
            navigateToEmptyScreen = navigateToEmptyScreen,
            navigateToCoupons = navigateToCoupons,
            navigateToProductDetail = navigateToProductDetail,
            navigateToCheckout = navigateToCheckout,
            navigateToOtvInformation = navigateToOtvInformation,
            navigateToOtp = navigateToOtp,
            navigateToSignIn = navigateToSignIn,
            navigateToKurbanForm = navigateToKurbanForm,
            // The brand screen takes a non-null name; a missing one is passed as empty.
            navigateToBrand = { id, name -> navigateToBrand(id, name.orEmpty()) }
        )
    }
}
