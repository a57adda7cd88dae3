/*
 * Registers the MasterPass browser screen under a fixed route in a navigation graph and provides
 * navigation to it; the three callbacks go unchanged to MasterPassBrowserRoute.
 */
package com.calrivik.android.ui.compose.online.masterpass

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

const val masterPassBrowserRoute = "masterPassBrowser_route"

fun NavGraphBuilder.masterPassBrowser(
    navigateBack: () -> Unit,
    onPaymentFinished: (token: String) -> Unit,
    onPaymentFailed: (orderId: String, errorMessage: String) -> Unit,
) {
    composable(route = masterPassBrowserRoute,
        content = {
            MasterPassBrowserRoute(
                navigateBack = navigateBack,
                onPaymentFinished = onPaymentFinished,
                onPaymentFailed = onPaymentFailed
            )
        }
    )
}

/**
 * Navigates by the bare route string with no arguments, applying the options given.
 */
fun NavController.navigateToMasterPassBrowser(navOptions: NavOptions? = null) {
    this.navigate(masterPassBrowserRoute, navOptions)
}
