/*
 * Handles navigation to the banner screen, where the banner id is an optional query argument.
 * navigateToBanner writes the encoded id into the route, and bannerScreen declares the matching
 * nullable argument before showing BannerRoute with the two callbacks.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

const val bannerRoute = "banner_route"

fun NavController.navigateToBanner(bannerId: String? = null, navOptions: NavOptions? = null) {
    if (bannerId != null) {
        // Uri.encode keeps characters such as & or = in the id from splitting the query, so "a&b"
        // is sent as "a%26b".
        navigate("$bannerRoute?$bannerIdArgs=${Uri.encode(bannerId)}", navOptions)
    } else {
        // The bare route still matches the registered pattern because the argument is nullable.
        navigate(bannerRoute, navOptions)
    }
}

fun NavGraphBuilder.bannerScreen(
    navigateBack: () -> Unit,
    goToProductListDeepLink: (String) -> Unit
) {
    composable(
        route = "$bannerRoute?$bannerIdArgs={$bannerIdArgs}",
        arguments = listOf(
            navArgument(bannerIdArgs) {
                type = NavType.StringType
                nullable = true
            }
        )
    ) {
        BannerRoute(navigateBack, goToProductListDeepLink)
    }
}
