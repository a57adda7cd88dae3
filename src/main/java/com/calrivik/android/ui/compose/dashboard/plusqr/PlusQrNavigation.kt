/*
 * Registers the Plus QR screen in a Compose navigation graph under a fixed route string. It also
 * adds a NavController helper that navigates to that route with optional NavOptions.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

const val plusQrScreenRoute = "plus_qr_screen_route"

fun NavController.navigateToPlusQrScreen(navOptions: NavOptions? = null) =
    navigate(plusQrScreenRoute, navOptions)

fun NavGraphBuilder.plusQrScreen(
    navigateBack: () -> Unit,
) {
    composable(
        route = plusQrScreenRoute,
        content = { PlusQrScreenRoute(navigateBack) },
    )
}
