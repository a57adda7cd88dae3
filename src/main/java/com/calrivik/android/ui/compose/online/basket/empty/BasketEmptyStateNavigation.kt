/*
 * Registers the empty-basket screen in a navigation graph and gives NavController a way to open it
 * by the shared route string. The graph entry also matches a deep link whose pattern comes from
 * BasketEmptyStateReducer, and it hands every navigation lambda to BasketEmptyStateRoute.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

//ScreenRoute
const val basketEmptyStateRoute = "basketEmptyState_route"
const val BASKET_PAGE_NAME = "BASKET"

/**
 * A null navOptions leaves back-stack and launch behaviour at the navigation library's defaults.
 */
fun NavController.navigateToBasketEmptyState(navOptions: NavOptions? = null) {
    this.navigate(basketEmptyStateRoute, navOptions)
}

fun NavGraphBuilder.basketEmptyState(
    navigateBack: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToBasket: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBrand: (id: String, productId: String) -> Unit,
    navigateToProductDetail: (productId: String, fromPage: String) -> Unit,
    navigateToOtvInformation: (productId: String) -> Unit,
    navigateToKurbanForm: (productId: String, productBoxCode: String) -> Unit,
) {
    // Opening the screen by deep link or by navigateToBasketEmptyState reaches this same
    // destination, since both resolve to basketEmptyStateRoute.
    composable(
        route = basketEmptyStateRoute,
        deepLinks = listOf(
            navDeepLink(BasketEmptyStateReducer.navDeepLinkBuilder)
        )
    ) {

        // The lambdas pass through unchanged, so whoever builds the graph decides where each
        // action leads.
        BasketEmptyStateRoute(
            navigateBack = navigateBack,
            navigateToHome = navigateToHome,
            navigateToBasket = navigateToBasket,
            navigateToSignIn = navigateToSignIn,
            navigateToBrand = navigateToBrand,
            navigateToProductDetail = navigateToProductDetail,
            navigateToOtvInformation = navigateToOtvInformation,
            navigateToKurbanForm = navigateToKurbanForm,
        )
    }
}
