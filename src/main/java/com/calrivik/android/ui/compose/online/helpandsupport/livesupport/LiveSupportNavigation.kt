package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

// url paths
const val live_support__route = "live_support__route"
// navigation arguments keys
const val liveSupportFromArgs = "from"

fun NavGraphBuilder.liveSupportScreen(
    navigateBack: () -> Unit
) {
    // Because from is an optional query parameter, both the bare route and the route with ?from=
    // reach this destination.
    composable(
        route = "$live_support__route?$liveSupportFromArgs={$liveSupportFromArgs}",
        arguments = listOf(
            navArgument(liveSupportFromArgs, LiveSupportLambda.INSTANCE_FROM_PARAM_BUILDER)
        ),
        content = { entry ->
            // A missing argument or an absent "from" key passes null.
            LiveSupportRoute(navigateBack, entry.arguments?.getString(liveSupportFromArgs))
        }
    )
}

/**
 * Navigates to the live support screen; [from] is added as a route argument only when it is not null.
 *
 */
fun NavController.navigateToLiveSupportScreen(from: String? = null, navOptions: NavOptions? = null) {
    if (from != null)
        // Encoding stops characters such as & or = inside from from breaking the query string;
        // the navigation library decodes it again.
        navigate("$live_support__route?$liveSupportFromArgs=${Uri.encode(from)}", navOptions)
    else navigate(live_support__route, navOptions)
}
