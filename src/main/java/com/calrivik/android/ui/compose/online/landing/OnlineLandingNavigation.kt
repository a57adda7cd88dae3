/*
 * Opens the online landing screen and registers it with Compose Navigation.
 * navigateToOnlineLanding builds a path that carries the seo_url value. onlineLanding adds the
 * matching destination, which takes seo_url from that path or from a deep link. It then hands the
 * navigation callbacks to OnlineLandingRoute.
 */
package com.calrivik.android.ui.compose.online.landing

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

// The seo_url key is declared with OnlineLandingPageArgs, which reads it back.
const val onlineLandingRoute = "onlineLanding_route"

fun NavController.navigateToOnlineLanding(
    seoUrl: String,
    navOptions: NavOptions? = null
) {
    // The value fills the {seo_url} placeholder of the route registered in onlineLanding. For
    // example, seoUrl "summer-deals" navigates to "onlineLanding_route/summer-deals".
    this.navigate("$onlineLandingRoute/$seoUrl", navOptions)
}

fun NavGraphBuilder.onlineLanding(
    navigateBack: () -> Unit,
    navigateToBasket: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToOnlineSearch: () -> Unit,
    navigateToProductDetail: (String, String) -> Unit,
    navigateToBrand: (String, String) -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToKurbanForm: (String, String) -> Unit,
    navigateToRecommendedDeepLink: (deepLink: String) -> Unit,
) {
    // seo_url is declared as a string argument, which OnlineLandingPageArgs later reads and casts
    // to String.
    composable(
        route = "$onlineLandingRoute/{$seoUrlArg}",
        arguments = listOf(navArgument(seoUrlArg) { type = NavType.StringType }),
        deepLinks = listOf(navDeepLink {
            uriPattern = "https://www.app.example/{$seoUrlArg}"
        }, navDeepLink(LandingStateReducer()::landingDeepLink))
    ) {
        // The recommended deep-link callback is wrapped so that a null link reaches
        // navigateToRecommendedDeepLink as an empty string.
        OnlineLandingRoute(
            navigateBack = navigateBack,
            navigateToBasket = navigateToBasket,
            navigateToSignIn = navigateToSignIn,
            navigateToBarcode = navigateToBarcode,
            navigateToOnlineSearch = navigateToOnlineSearch,
            navigateToBrand = navigateToBrand,
            navigateToProductDetail = navigateToProductDetail,
            navigateToOtvInformation = navigateToOtvInformation,
            navigateToKurbanForm = navigateToKurbanForm,
            navigateToRecommendedDeepLink = { navigateToRecommendedDeepLink(it.orEmpty()) },
        )
    }
}
