/*
 * Declares the category detail route and its two path arguments, a NavController extension that
 * navigates there, and a NavGraphBuilder extension that registers the destination and passes its
 * callbacks to CategoryDetailRoute. CategoryDetailArgs reads the same argument names back from
 * SavedStateHandle.
 */
package com.calrivik.android.ui.compose.online.category.detail

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

const val categoryIdArg = "category_id"

const val selectedItemIdArg = "selected_item_id"

const val categoryDetailRoute = "category_detail_route"

fun NavController.navigateToCategoryDetail(
    categoryId: String,
    selectedItemId: String,
    navOptions: NavOptions? = null
) {
    // Ids go in unchanged, so ids "12" and "34" give "category_detail_route/12/34".
    val navRoute = "$categoryDetailRoute/$categoryId/$selectedItemId"
    navigate(navRoute, navOptions)
}

fun NavGraphBuilder.categoryDetail(
    navigateToProductList: (String, String) -> Unit,
    navigateBack: () -> Unit,
    navigateToOnlineSearch: () -> Unit,
) {
    // This pattern must keep the same segment order as the route built in
    // navigateToCategoryDetail.
    composable(
        route = "$categoryDetailRoute/{$categoryIdArg}/{$selectedItemIdArg}",
        arguments = listOf(
            navArgument(categoryIdArg) { type = NavType.StringType },
            navArgument(selectedItemIdArg) { type = NavType.StringType }
        )
    ) {
        CategoryDetailRoute(
            navigateToProductList = navigateToProductList,
            navigateBack = navigateBack,
            navigateToOnlineSearch = navigateToOnlineSearch,
        )
    }
}
