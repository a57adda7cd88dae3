/*
 * Builds the route for opening the online product detail screen and registers that destination,
 * with its arguments and deep link, in the navigation graph. The string built by
 * navigateToOnlineProductDetail must match the pattern declared in onlineProductDetail: the
 * product id as a path segment, and query and recommendedCode as optional query parameters. The
 * destination forwards its callbacks unchanged to OnlineProductDetailRoute.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.calrivik.android.navigation.deeplink.OnlineDeeplinkProvider

import com.calrivik.android.data.local.model.NavigateStoreStockModel

internal const val productIdArg = "product_id"
internal const val queryArg = "query"
internal const val recommendedCodeArg = "recommendedCode"
internal const val onlineProductDetailRoute = "online_product_detail_route"


fun NavController.navigateToOnlineProductDetail(
    id: String,
    query: String? = null,
    navOptions: NavOptions? = null,
    recommendedCode: String? = null
) {

    // A blank id returns without navigating, because the route needs a non-empty path segment.
    if (id.isBlank()) return

    val finalId = if (id.contains("://")) {
        try {
            val uri = android.net.Uri.parse(id)
            uri.getQueryParameter("id") ?: id
        } catch (e: Exception) {
            id
        }
    } else {
        id
    }

    if (finalId.isBlank()) return

    val builder = StringBuilder("$onlineProductDetailRoute/$finalId")
    val queryParams = mutableListOf<String>()

    // Each optional parameter is URI-encoded and added only when non-empty, so query "red shoes"
    // becomes "query=red%20shoes".
    if (!query.isNullOrEmpty()) {
        queryParams.add("$queryArg=${android.net.Uri.encode(query)}")
    }
    if (!recommendedCode.isNullOrEmpty()) {
        queryParams.add("$recommendedCodeArg=${android.net.Uri.encode(recommendedCode)}")
    }

    // With no parameters the route is just "online_product_detail_route/123". Otherwise the
    // parameters follow "?" and are joined with "&".
    if (queryParams.isNotEmpty()) {
        builder.append("?").append(queryParams.joinToString("&"))
    }

    this.navigate(builder.toString(), navOptions)
}

fun NavGraphBuilder.onlineProductDetail(
    navigateBack: () -> Unit,
    navigateToProductTab: (Int, String) -> Unit,
    navigateToStoreStock: (NavigateStoreStockModel) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBasket: () -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToKurbanForm: (String, String) -> Unit,
    navigateToProductDetail: (String, String) -> Unit,
    navigateToProductList: (String, String) -> Unit,
    navigateToCategories: (String) -> Unit,
){
    // Only product_id is required here; query and recommendedCode are nullable, so either may be
    // absent from the route. The deep link appends "&id={product_id}" to the provider's page
    // pattern, which takes the id from a query parameter.
    composable(
        route = "$onlineProductDetailRoute/{$productIdArg}" + "?$queryArg={$queryArg}&$recommendedCodeArg={$recommendedCodeArg}",
        arguments = listOf(
            navArgument(productIdArg) { type = NavType.StringType },
            navArgument(queryArg) { type = NavType.StringType; nullable = true },
            navArgument(recommendedCodeArg) { type = NavType.StringType; nullable = true },
        ),
        deepLinks = listOf(navDeepLink { uriPattern = "${OnlineDeeplinkProvider.getOnlinePagePattern("PRODUCT_DETAIL")}&id={$productIdArg}" })
    ) {
        OnlineProductDetailRoute(
            navigateBack = navigateBack,
            navigateToProductTab = navigateToProductTab,
            navigateToStoreStock = navigateToStoreStock,
            navigateToSignIn = navigateToSignIn,
            navigateToBasket = navigateToBasket,
            navigateToOtvInformation = navigateToOtvInformation,
            navigateToKurbanForm = navigateToKurbanForm,
            navigateToProductDetail = navigateToProductDetail,
            navigateToProductList = navigateToProductList,
            navigateToCategories = navigateToCategories,
        )
    }
}
