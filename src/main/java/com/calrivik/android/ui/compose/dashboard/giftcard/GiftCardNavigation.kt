/*
 * Registers the gift card screen under giftCardRoute and navigates to it by that route; giftCard
 * must be added to the graph so navigateToGiftCard can resolve it.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

const val giftCardRoute = "gift_card_route"

fun NavController.navigateToGiftCard(navOptions: NavOptions? = null) {
    this.navigate(giftCardRoute, navOptions)
}

fun NavGraphBuilder.giftCard(navigateBack: () -> Unit) {
    composable(
        route = giftCardRoute,
    ) {
        GiftCardRoute(
            navigateBack = navigateBack,
        )
    }
}
