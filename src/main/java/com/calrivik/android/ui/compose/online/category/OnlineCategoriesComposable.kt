/*
 * Acts as the navigation entry point for the online categories flow. The host builds one instance
 * with thirteen navigation callbacks and invokes it as the composable content of a route. Each
 * invocation hands every callback, unchanged, to OnlineCategoriesRoute, which decides when each
 * one is called.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

/**
 * Navigation composable entrypoint. "Online Ana Kategori"nin flow'udur.
 */
class OnlineCategoriesComposable(
    private val navigateBack: () -> Unit,
    private val navigateToDetail: (String, String) -> Unit,
    private val navigateToOnlineSearch: () -> Unit,
    private val navigateToProductList: (String, String) -> Unit,
    private val navigateToDeeplinkSubLast: (String) -> Unit,
    private val navigateToCampaignDeeplink: (String) -> Unit,
    private val navigateToBarcode: () -> Unit,
    private val navigateToSingIn: () -> Unit,
    private val navigateToBasket: () -> Unit,
    private val navigateToProductDetail: (String, String) -> Unit,
    private val navigateToOtvInformation: (String) -> Unit,
    private val navigateToKurbanForm: (String, String) -> Unit,
    private val navigateToBrand: (String, String) -> Unit,
) {
    /**
     * Declared as an operator so the route can call the instance like a function with the
     * animation scope and back stack entry it receives. Adding a screen callback needs both a new
     * constructor field and a matching argument here.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Every callback is a constructor field, so it is passed through as is and keeps a fixed
        // identity for this instance.
        OnlineCategoriesRoute(
            navigateBack = navigateBack,
            navigateToDetail = navigateToDetail,
            navigateToOnlineSearch = navigateToOnlineSearch,
            navigateToProductList = navigateToProductList,
            navigateToDeeplinkSubLast = navigateToDeeplinkSubLast,
            navigateToCampaignDeeplink = navigateToCampaignDeeplink,
            navigateToBarcode = navigateToBarcode,
            navigateToSingIn = navigateToSingIn,
            navigateToBasket = navigateToBasket,
            navigateToProductDetail = navigateToProductDetail,
            navigateToOtvInformation = navigateToOtvInformation,
            navigateToKurbanForm = navigateToKurbanForm,
            navigateToBrand = navigateToBrand,
        )
    }
}
