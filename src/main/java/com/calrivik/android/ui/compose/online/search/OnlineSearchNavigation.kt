/*
 * Registers two graph destinations that render the same OnlineSearchRoute, and adds NavController
 * helpers that navigate to each route by its constant name. One destination also matches the
 * search deep link; the other is reachable by route only. Both hand the caller's navigation
 * lambdas straight to the screen, so every move away from search is decided by whoever builds the
 * graph.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

internal const val onlineSearchRoute = "online_search_route"
internal const val onlineSearchOnCategoriesRoute = "online_search_on_categories_route"
/**
 * Key under which OnlineSearchNavigationArgs reads the raw search input from SavedStateHandle.
 */
internal const val searchInputArgKey = "search_input"
const val searchReloadData = "online_search_reload_data"

/**
 * A null navOptions leaves back-stack handling to the NavController defaults.
 */
fun NavController.navigateToOnlineSearch(navOptions: NavOptions? = null) = navigate(onlineSearchRoute, navOptions)
fun NavController.navigateToOnlineSearchOnCategories(navOptions: NavOptions? = null) =
    navigate(onlineSearchOnCategoriesRoute, navOptions)

// Navigation Graph

fun NavGraphBuilder.onlineSearch(
    navigateBack: () -> Unit,
    navigateBarcode: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToOnline: () -> Unit,
    navigateToProductDetail: (productId: String, query: String?, recommendedCode: String?) -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToBrand: (String, String) -> Unit,
    navigateToBasket: () -> Unit,
    navigateToKurbanFormScreen: (String, String) -> Unit,
    navigateToUrlWithDeepLink: (String) -> Unit,
) {
    // Values parsed from a matching deep link become arguments of the back-stack entry, which is
    // where a SavedStateHandle key such as searchInputArgKey can get its value.
    composable(
        route = onlineSearchRoute,
        // The same screen also opens from the search deep link that SearchRouteLambda builds.
        deepLinks = listOf(navDeepLink(SearchRouteLambda.deepLinkBuilder)),
    ) {
        OnlineSearchRoute(
            navigateBack = navigateBack,
            navigateBarcode = navigateBarcode,
            navigateToSignIn = navigateToSignIn,
            navigateToOnline = navigateToOnline,
            navigateToProductDetail = navigateToProductDetail,
            navigateToBrand = navigateToBrand,
            navigateToOtvInformation = navigateToOtvInformation,
            navigateToBasket = navigateToBasket,
            navigateToKurbanFormScreen = navigateToKurbanFormScreen,
            navigateToUrlWithDeepLink = navigateToUrlWithDeepLink
        )
    }
}

/**
 * Same screen and callbacks as onlineSearch, but under its own route and without a deep link. Each
 * destination therefore gets separate back-stack entries and saved state.
 */
fun NavGraphBuilder.onlineSearchOnCategories(
    navigateBack: () -> Unit,
    navigateBarcode: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToProductDetail: (id: String, query: String?, recommendedCode: String?) -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToBrand: (String, String) -> Unit,
    navigateToBasket: () -> Unit,
    navigateToOnline: () -> Unit,
    navigateToKurbanFormScreen: (String, String) -> Unit,
    navigateToUrlWithDeepLink: (String) -> Unit,
) {
    composable(
        route = onlineSearchOnCategoriesRoute,
    ) {
        // Arguments are named, so their order differing from onlineSearch has no effect.
        OnlineSearchRoute(
            navigateBack = navigateBack,
            navigateBarcode = navigateBarcode,
            navigateToSignIn = navigateToSignIn,
            navigateToProductDetail = navigateToProductDetail,
            navigateToBrand = navigateToBrand,
            navigateToOtvInformation = navigateToOtvInformation,
            navigateToBasket = navigateToBasket,
            navigateToOnline = navigateToOnline,
            navigateToKurbanFormScreen = navigateToKurbanFormScreen,
            navigateToUrlWithDeepLink = navigateToUrlWithDeepLink
        )
    }
}
