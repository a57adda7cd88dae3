/*
 * Registers the FAQ screen under a single string route and lets callers open it; both sides share
 * the route constant.
 */
package com.calrivik.android.ui.compose.online.faq

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

const val onlineFaqScreenRoute = "onlineFaqScreen_route"

fun NavController.navigateToOnlineFaq(navOptions: NavOptions? = null) {
    this.navigate(route = onlineFaqScreenRoute, navOptions = navOptions)
}

/**
 * navigateBack goes to OnlineFaqRoute, which calls it each time the view model emits a Back
 * effect.
 */
fun NavGraphBuilder.onlineFaq(navigateBack: () -> Unit) {
    composable(
        route = onlineFaqScreenRoute
    ) {
        OnlineFaqRoute(navigateBack = navigateBack)
    }
}
