package com.calrivik.android.ui.compose.online.webview

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

// The SavedStateHandle keys (titleArg/urlArg/...) read by [InAppBrowserArgs] must
// match the argument names inside the route registered below.

/**
 * Route with named arguments. The title is a path segment and the other values
 * are query parameters; they are encoded at navigation time and decoded on read
 * by [InAppBrowserArgs].
 */
const val inAppBrowserRoute = "inAppBrowser_route"
/**
 * Each key must equal the placeholder name in the route registered by inAppBrowser, or the value
 * never reaches the SavedStateHandle read by InAppBrowserArgs.
 */
const val titleArg = "title"
const val urlArg = "url"
const val contentArg = "content"
const val paymentOptionArg = "payment_option"
const val invoiceAddressIdArg = "invoice_addres_id"

/**
 * Navigates to the in-app browser. When [url] is given only it is written to the
 * query; otherwise [content], [paymentOption] and [invoiceAddressId] are appended
 * when present. Args are encoded here and decoded on read by [InAppBrowserArgs].
 */
fun NavController.navigateToInAppBrowser(
    title: String,
    url: String? = null,
    content: String? = null,
    paymentOption: String? = null,
    invoiceAddressId: String? = null,
    navOptions: NavOptions? = null,
) = navigate(
    buildString {
        append(inAppBrowserRoute)
        // The title is a path segment, so it is encoded to keep a slash or question mark inside it
        // from splitting the route.
        append("/${Uri.encode(title)}")
        if (url != null) {
            // When a url is given, content, paymentOption and invoiceAddressId are never written,
            // even if passed.
            append("?$urlArg=${Uri.encode(url)}")
        } else {
            if (content != null) append("?$contentArg=${Uri.encode(content)}")
            if (paymentOption != null) append("${if (contains('?')) '&' else '?'}$paymentOptionArg=${Uri.encode(paymentOption)}")
            if (invoiceAddressId != null) append("${if (contains('?')) '&' else '?'}$invoiceAddressIdArg=${Uri.encode(invoiceAddressId)}")
        }
    },
    navOptions,
)

/**
 * The title placeholder is required, while every query argument is nullable and reads as null when
 * missing from the navigated string.
 */
fun NavGraphBuilder.inAppBrowser(
    navigateBack: () -> Unit
) = composable(
    route = "$inAppBrowserRoute/{$titleArg}?$urlArg={$urlArg}" +
        "&$contentArg={$contentArg}" +
        "&$paymentOptionArg={$paymentOptionArg}" +
        "&$invoiceAddressIdArg={$invoiceAddressIdArg}",
    arguments = listOf(
        navArgument(titleArg) { type = NavType.StringType },
        navArgument(urlArg) { type = NavType.StringType; nullable = true },
        navArgument(contentArg) { type = NavType.StringType; nullable = true },
        navArgument(paymentOptionArg) { type = NavType.StringType; nullable = true },
        navArgument(invoiceAddressIdArg) { type = NavType.StringType; nullable = true },
    ),
) {
    InAppBrowserRoute(
        navigateBack = navigateBack,
    )
}
