/*
 * Registers the online categories screen in a Compose navigation graph, reachable both by its
 * plain route and by a deep link that carries a category id. The builder extension takes one
 * callback per outgoing destination and forwards each by name to OnlineCategoriesComposable. The
 * value that call returns is then invoked with the composable's scope and its back stack entry.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

/**
 * The route has no argument placeholders, so opening the screen by route puts no category id into
 * the arguments; only the deep link below supplies one.
 */
const val onlineCategoriesRoute = "onlineCategories_route"
/**
 * The deep link's uriPattern interpolates this key as its placeholder, so renaming it changes both
 * the pattern and the argument name that readers of the arguments must use.
 */
const val categoryIdArgKey = "category_id_arg"
const val subCategoryIdArgKey = "sub_category_id_arg"


fun NavGraphBuilder.onlineCategories(
    navigateBack: () -> Unit,
    navigateToDetail: (String, String) -> Unit,
    navigateToOnlineSearch: () -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToDeeplinkSubLast: (String) -> Unit,
    navigateToProductList: (String, String) -> Unit,
    navigateToCampaignDeeplink: (String) -> Unit,
    navigateToSingIn: () -> Unit,
    navigateToProductDetail: (String, String) -> Unit,
    navigateToBasket: () -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToKurbanForm: (String, String) -> Unit,
    navigateToBrand: (String, String) -> Unit,
) {
    // The deep link puts the "categoryId" query value into the arguments under
    // categoryIdArgKey.
    composable(
        route = onlineCategoriesRoute,
        deepLinks = listOf(navDeepLink { uriPattern = "hmas://online/categories?categoryId={$categoryIdArgKey}" }),
    ) {
        // Callbacks are passed by name, so their order here need not match the parameter order
        // above; (this, it) are the composable scope and the NavBackStackEntry.
        OnlineCategoriesComposable(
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
            navigateToBrand = navigateToBrand
        )(this, it)
    }
}
