package com.calrivik.android.navigation

import androidx.navigation.NavHostController
import com.calrivik.android.ui.compose.online.webview.navigateToInAppBrowser

/**
 * Opens an agreement of the checkout in the in-app browser: the type names the content to load,
 * with the chosen payment option and invoice address.
 */
class CheckoutInAppBrowserNavigation(
    private val navController: NavHostController,
) : (String, String, String?, String?) -> Unit {
    override fun invoke(title: String, type: String, paymentOption: String?, invoiceAddressId: String?) {
        navController.navigateToInAppBrowser(
            title = title,
            content = type,
            paymentOption = paymentOption,
            invoiceAddressId = invoiceAddressId,
        )
    }
}
