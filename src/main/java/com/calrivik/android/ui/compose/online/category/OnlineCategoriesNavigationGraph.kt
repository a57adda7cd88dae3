/*
 * Registers a nested navigation graph for online categories, plus a NavController helper that
 * opens it. The builder forwards each navigation callback unchanged into onlineCategories, then
 * lets the caller add more destinations through nestedGraphs under the same graph route.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.navigation

/**
 * Both the navigate helper and the navigation block use this string, so they must stay identical.
 */
const val onlineCategoriesGraphRoute = "online_categories_graph"

/**
 * Opens the graph by its route, which shows the graph's start destination.
 */
fun NavController.navigateToOnlineCategoriesGraph(navOptions: NavOptions? = null) {
    this.navigate(onlineCategoriesGraphRoute, navOptions)
}

fun NavGraphBuilder.onlineCategoriesGraph(
    navigateBack: () -> Unit,
    navigateToDetail:  (categoryId: String?, subCategoryId: String?) -> Unit,
    navigateToOnlineSearch: () -> Unit,
    navigateToProductList: (rootCategory: String, subCategoryId: String) -> Unit,
    navigateToDeeplinkSubLast: (deepLinkUrl: String) -> Unit,
    navigateToCampaignDeeplink: (deepLinkUrl: String) -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToSingIn: () -> Unit,
    navigateToProductDetail: (deepLinkUrl: String, recommendedCode: String?) -> Unit,
    navigateToBasket: () -> Unit,
    navigateToOtvInformation: (orderNumber: String) -> Unit,
    navigateToKurbanForm: (deeplinkUrl: String, webLink: String) -> Unit,
    navigateToBrand: (brandId: String, brandName: String) -> Unit
) {
    // "onlineCategories_route" must be registered inside this block to serve as the start
    // destination.
    navigation(
        startDestination = "onlineCategories_route",
        route = onlineCategoriesGraphRoute,
    ) {
        onlineCategories(
            navigateBack = navigateBack,
            navigateToDetail = navigateToDetail,
            navigateToOnlineSearch = navigateToOnlineSearch,
            navigateToBarcode = navigateToBarcode,
            navigateToProductList = navigateToProductList,
            navigateToDeeplinkSubLast = navigateToDeeplinkSubLast,
            navigateToCampaignDeeplink = navigateToCampaignDeeplink,
            navigateToSingIn = navigateToSingIn,
            navigateToProductDetail = navigateToProductDetail,
            navigateToBasket = navigateToBasket,
            navigateToOtvInformation = navigateToOtvInformation,
            navigateToKurbanForm = navigateToKurbanForm,
            navigateToBrand = navigateToBrand
        )

        // Called inside the navigation block after onlineCategories, so its destinations join this
        // nested graph.
        nestedGraphs()
    }
}
