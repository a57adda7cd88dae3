/*
 * Bundles the online collection screen's navigation callbacks into one object that can be handed
 * to a navigation destination. When it is invoked with the animation scope and the back stack
 * entry, it passes each stored callback unchanged to OnlineCollectionRoute and renders that route.
 * It reads neither the scope nor the entry, so the route gets no navigation arguments from here.
 * The callbacks are fixed when the object is built, so changing a destination means building a new
 * instance.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class OnlineCollectionNavContent(
    private val navigateBack: () -> Unit,
    private val navigateFaq: () -> Unit,
    private val navigateToProductDetail: (String) -> Unit,
    private val navigateToSignIn: () -> Unit,
    private val navigateToBrand: (String, String) -> Unit,
    private val navigateToBasket: () -> Unit,
    private val navigateToOtvInformation: (String) -> Unit,
    private val navigateToOnline: () -> Unit,
    private val navigateToKurbanForm: (String, String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        OnlineCollectionRoute(
            navigateBack = navigateBack,
            navigateFaq = navigateFaq,
            navigateToProductDetail = navigateToProductDetail,
            navigateToSignIn = navigateToSignIn,
            navigateToBrand = navigateToBrand,
            navigateToBasket = navigateToBasket,
            navigateToOtvInformation = navigateToOtvInformation,
            navigateToKurbanForm = navigateToKurbanForm,
            navigateToOnline = navigateToOnline
        )
    }
}
