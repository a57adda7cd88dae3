/*
 * Adds the online checkout screen to the Compose navigation graph under one fixed route. The graph
 * builder takes each outward navigation as a callback and passes them all to the screen
 * composable. A separate NavController extension opens that route.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

const val onlineCheckoutRoute = "onlineCheckout_route"

/**
 * The route string has no argument placeholders, so navigating here passes no data. A null
 * navOptions keeps the default navigation behaviour.
 */
fun NavController.navigateToOnlineCheckout(navOptions: NavOptions? = null) {
    this.navigate(onlineCheckoutRoute, navOptions)
}

fun NavGraphBuilder.onlineCheckout(
    navigateBack: () -> Unit,
    navigateToOrderSummary: (String) -> Unit,
    navigateToMasterPass3D: () -> Unit,
    navigateToInAppBrowser: (title: String, type: String, paymentOption: String?, invoiceAddressId: String?) -> Unit,
    navigateToAddNewAddress: () -> Unit,
    navigateToKurbanStoreInformation: (selectedStoreName: String, selectedStoreId: String, city: String, district: String, neighborhood: String) -> Unit,
    navigateToInsurance: (tckn: String, birthDate: String, taxNo: String) -> Unit
) {
    // OnlineCheckoutRouteComposable returns a value that is then invoked with this destination's
    // content scope and back-stack entry.
    composable(
        route = onlineCheckoutRoute
    ) { entry ->
        OnlineCheckoutRouteComposable(
            navigateBack = navigateBack,
            navigateToOrderSummary = navigateToOrderSummary,
            navigateToMasterPass3D = navigateToMasterPass3D,
            navigateToInAppBrowser = navigateToInAppBrowser,
            navigateToAddNewAddress = navigateToAddNewAddress,
            navigateToInsurance = navigateToInsurance,
            navigateToKurbanStoreInformation = navigateToKurbanStoreInformation,
        )(this, entry)
    }
}
