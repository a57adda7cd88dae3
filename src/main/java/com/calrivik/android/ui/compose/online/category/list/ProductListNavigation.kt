/*
 * Registers the product list screen in a Compose navigation graph and gives callers a typed way to
 * open it. navigateToProductList turns its ids into URI-encoded path segments that fit the route
 * pattern declared in productList, whose arguments the destination reads back. The same
 * destination also opens from any of four deep link patterns set up by ProductListReducer. The
 * screen's outward moves come in as callbacks and are passed to ProductListRoute.
 */
package com.calrivik.android.ui.compose.online.category.list

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

/**
 * Base path shared by the route pattern and navigateToProductList; both must use it or navigation
 * finds no match.
 */
const val productListRoute = "productList_route"
const val collectionDataArg = "collection_data"
const val hidsDataArg = "hids_data"

fun NavController.navigateToProductList(
    categoryId: String,
    selectedItemId: String,
    hids: String? = null,
    navOptions: NavOptions? = null,
) {
    // Encoding keeps a slash in an id from splitting the path: an id "a/b" becomes "a%2Fb" and
    // stays one segment.
    val encodedCategoryId = Uri.encode(categoryId)
    val encodedSelectedItemId = Uri.encode(selectedItemId)
    val encodedHids = Uri.encode(hids)
    // Segment order must follow the placeholders category_id, selected_item_id and hids_data in
    // productList.
    val route = "$productListRoute/$encodedCategoryId/$encodedSelectedItemId/$encodedHids"
    navigate(route, navOptions)
}

fun NavGraphBuilder.productList(
    navigateBack: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBasket: () -> Unit,
    navigateToOnline: () -> Unit,
    navigateToProductDetail: (String, String) -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToKurbanForm: (String, String) -> Unit,
    navigateToBrand: (String, String) -> Unit,
) {

    // A URI matching any of these four patterns opens this same destination.
    val deepLinkList = listOf(
        navDeepLink {
            ProductListReducer.brandsDeepLink(this)
        },
        navDeepLink {
            ProductListReducer.productListDeepLink(this)
        },
        navDeepLink {
            ProductListReducer.promotionsDeepLink(this)
        },
        navDeepLink {
            ProductListReducer.productCategoryListDeepLink(this)
        }
    )

    composable(
        route = "$productListRoute/{category_id}/{selected_item_id}/{$hidsDataArg}",
        arguments = listOf(
            navArgument("category_id") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("selected_item_id") {
                type = NavType.StringType
            },
            navArgument(collectionDataArg) {
                type = NavType.StringType
                nullable = true
            },
            navArgument(hidsDataArg) {
                type = NavType.StringType
                nullable = true
            }
        ),
        deepLinks = deepLinkList
    ) {
        ProductListRoute(
            navigateBack = navigateBack,
            navigateToSingIn = navigateToSignIn,
            navigateToBasket = navigateToBasket,
            navigateToOnline = navigateToOnline,
            navigateToProductDetail = navigateToProductDetail,
            navigateToOtvInformation = navigateToOtvInformation,
            navigateToKurbanForm = navigateToKurbanForm,
            navigateToBrand = navigateToBrand
        )
    }
}
