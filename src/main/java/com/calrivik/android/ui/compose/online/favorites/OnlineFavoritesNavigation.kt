/*
 * Registers the online favourites screen in a Compose navigation graph and adds a NavController
 * shortcut that opens it. The same route string serves as the in-app route and as the last path
 * segment of a VIEW deep link. Every navigation callback is passed unchanged to
 * OnlineFavoritesRoute, which draws the screen.
 */
package com.calrivik.android.ui.compose.online.favorites

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.calrivik.android.navigation.deeplink.OnlineDeeplinkProvider

const val onlineFavoritesRoute = "onlineFavorites_route"

fun NavController.navigateToOnlineFavorites(navOptions: NavOptions? = null) {
    // A null navOptions makes the navigation use the default options.
    navigate(onlineFavoritesRoute, navOptions)
}

fun NavGraphBuilder.onlineFavorites(
    navigateBack: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToOnlineHome: () -> Unit,
    navigateToProductDetail: (String?) -> Unit,
    navigateToBrand: (String?, String?) -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToBasket: () -> Unit
) {
    // Scheme, host and the separating slash of the favourites deep link.
    val deepLinkSchemeAndHost = "${OnlineDeeplinkProvider.APP_SCHEME}://${OnlineDeeplinkProvider.ONLINE_PATH}/"
    composable(
        route = onlineFavoritesRoute,
        deepLinks = listOf(
            navDeepLink {
                // The pattern is the scheme-and-host prefix followed by the route string. An
                // external VIEW intent for exactly that URI opens this destination.
                uriPattern = "$deepLinkSchemeAndHost$onlineFavoritesRoute"
                action = "android.intent.action.VIEW"
            }
        )
    ) {
        OnlineFavoritesRoute(
            navigateBack = navigateBack,
            navigateToSignIn = navigateToSignIn,
            navigateToOnlineHome = navigateToOnlineHome,
            navigateToProductDetail = navigateToProductDetail,
            navigateToBrand = navigateToBrand,
            navigateToBasket = navigateToBasket,
            navigateToOtvInformation = navigateToOtvInformation
        )
    }
}
