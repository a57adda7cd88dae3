/*
 * Registers the kurban information destination and builds routes that match it. The graph side
 * declares a route pattern with two path placeholders, and the controller side fills those same
 * segments in the same order, so the two functions must change together.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

// The argument keys are declared with KurbanInformationNavigationArgs, which reads them back.
const val route_kurban_information_arg = "kurban_screen_route"

fun NavGraphBuilder.navigateToKurbanInformationNavGraph(
    navigateBack: () -> Unit,
) {
    composable(
        route = "$route_kurban_information_arg/{$paramArgKey}/{$extraParamKey}",
        arguments = listOf(
            navArgument(paramArgKey, KurbanConstants.paramArgumentBuilder),
            navArgument(extraParamKey, KurbanConstants.extraParamArgumentBuilder)
        ),
        content = {
            KurbanInformationRoute(navigateBack = navigateBack)
        }
    )
}

fun NavController.navigateToKurbanInformationScreen(
    paramArg: String,
    extraParam: String,
    navOptions: NavOptions? = null,
) {
    this.navigate(
        route = "$route_kurban_information_arg/$paramArg/$extraParam",
        navOptions = navOptions
    )
}
