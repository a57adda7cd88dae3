/*
 * Registers the A101Hadi destination and navigates to it with an optional deeplink query argument;
 * the navigate helper must build a route matching the registered pattern.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import java.net.URLEncoder

const val a101HadiRoute = "a101Hadi_route"

fun NavController.navigateToA101Hadi(navOptions: NavOptions? = null, deeplinkUrl: String?) {
    // The URL is encoded so its own characters cannot break the query; a null deeplink yields just
    // "a101Hadi_route", while "a b" yields "a101Hadi_route?deeplinkUrl=a+b".
    navigate("$a101HadiRoute${deeplinkUrl?.let { "?deeplinkUrl=${URLEncoder.encode(it, "UTF-8")}" } ?: ""}", navOptions)
}

fun NavGraphBuilder.a101Hadi(
    navigateBack: () -> Unit,
    navigateToLogin: () -> Unit,
    navigateToDashboard: () -> Unit,
    navigateToKapida: () -> Unit,
    navigateToOnline: () -> Unit
) {
    composable(
        route = "$a101HadiRoute?deeplinkUrl={deeplinkUrl}",
        arguments = listOf(
            navArgument("deeplinkUrl") {
                type = NavType.StringType
                // Being nullable lets the route match without the query, so getString then returns
                // null.
                nullable = true
            }
        )
    ) {
        A101HadiRoute(
            navigateBack = navigateBack,
            navigateToLogin = navigateToLogin,
            deeplinkUrl = it.arguments?.getString("deeplinkUrl"),
            navigateToDashboard = navigateToDashboard,
            navigateToKapida = navigateToKapida,
            navigateToOnline = navigateToOnline,
        )
    }
}
