/*
 * Registers the transaction guide destination and lets callers navigate to it, with both sides
 * sharing one route string.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

/**
 * Both functions below must use this string, or navigation finds no matching destination.
 */
const val transactionGuideRoute = "transaction_guide_route"

fun NavController.navigateToTransactionGuideScreen(navOptions: NavOptions? = null) {
    this.navigate(route = transactionGuideRoute, navOptions)
}

fun NavGraphBuilder.transactionGuideScreen(
    navigateBack: () -> Unit
) {
    composable(
        route = transactionGuideRoute
    ) {
        TransactionGuideRoute(
            navigateBack = navigateBack,
            model = hiltViewModel()
        )
    }
}
