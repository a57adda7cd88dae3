/*
 * Registers the online home destination under onlineHomeRoute and lets a NavController open it.
 * onlineHomeScreen builds one OnlineHomeRouteContentLambda from its twelve navigation callbacks
 * when the graph is built. The composable destination then invokes that object on each
 * composition. It passes the destination's scope, the NavBackStackEntry, currentComposer and 0.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer

const val onlineHomeRoute = "online_home_route"

/**
 * A null navOptions navigates with the NavController's default options.
 */
fun NavController.navigateToOnlineHome(navOptions: NavOptions? = null) {
    this.navigate(onlineHomeRoute, navOptions)
}

fun NavGraphBuilder.onlineHomeScreen(
    navigateBack: () -> Unit,
    navigateToOnlineSearch: () -> Unit,
    navigateToProductDetail: (String, String) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToProductList: (String, String) -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToBasket: () -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToBannerDeeplink: (String) -> Unit,
    navigateToCollectionDeeplink: (String) -> Unit,
    navigateToStoryDeeplink: (String) -> Unit,
    navigateToKurbanForm: (String, String) -> Unit
) {
    // Created outside the composable block, so every composition reuses this one instance and does
    // not capture the callbacks again.
    val content = OnlineHomeRouteContentLambda(
        navigateBack = navigateBack,
        navigateToOnlineSearch = navigateToOnlineSearch,
        navigateToProductDetail = navigateToProductDetail,
        navigateToProductList = navigateToProductList,
        navigateToSignIn = navigateToSignIn,
        navigateToBarcode = navigateToBarcode,
        navigateToBasket = navigateToBasket,
        navigateToOtvInformation = navigateToOtvInformation,
        navigateToKurbanForm = navigateToKurbanForm,
        navigateToBannerDeeplink = navigateToBannerDeeplink,
        navigateToCollectionDeeplink = navigateToCollectionDeeplink,
        navigateToStoryDeeplink = navigateToStoryDeeplink
    )
    // The receiver and entry come from the composable content lambda, and the trailing 0 is passed
    // unchanged on each call.
    composable(route = onlineHomeRoute) { content(this, it, currentComposer, 0) }
}
