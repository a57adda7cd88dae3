/*
 * Registers the online screen as a navigation destination and builds the route strings that reach
 * it. The graph entry declares a route with two optional query arguments, productId and
 * navigateScreen, and a deep link configured by NavigationBuilderLambda. It hands every navigation
 * callback to OnlineRouteComposable and invokes the returned function. navigateToA101Online writes
 * routes in that same pattern, adding only the non-null arguments.
 */
package com.calrivik.android.ui.compose.online

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

/**
 * These names act both as query keys and as placeholders in the route template, so the template
 * and the builder below must use the same constants.
 */
const val navigateScreenArg = "navigateScreen"

// Arguments
const val productIdArg: String = "productId"

// Navigate
const val a101OnlineRoute: String = "a101Online_route"

const val a101OnlineArgs: String = "a101Online_args"

fun NavGraphBuilder.a101Online(
    navigateBack: () -> Unit,
    navigateToDashboard: () -> Unit,
    navigateToKapida: () -> Unit,
    navigateToA101Hadi: (String?) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToSignUp: () -> Unit,
    navigateToMyPersonalInfo: () -> Unit,
    navigateToMyAddresses: () -> Unit,
    navigateToHelpAndSupport: () -> Unit,
    navigateToSettings: (
        isRegistered: Boolean,
        isMarketingPermissionRequired: Boolean
    ) -> Unit,
    navigateToAddNewAddress: () -> Unit,
    navigateToNearByStoreForDeeplink: () -> Unit,
    navigateToKapidaProductDetail: (String?) -> Unit,
    navigateToBrochuresForDeeplink: (String) -> Unit,
    navigateToBirthdayPicker: (String?) -> Unit,
) {
    // Both arguments are nullable, so the plain a101Online_route also matches this template, and
    // any missing argument reaches the screen as null.
    this.composable(
        route = "$a101OnlineRoute?$productIdArg={$productIdArg}&$navigateScreenArg={$navigateScreenArg}",
        arguments = listOf(
            navArgument(productIdArg) {
                type = NavType.StringType
                nullable = true
            },
            navArgument(navigateScreenArg) {
                type = NavType.StringType
                nullable = true
            }
        ),
        deepLinks = listOf(
            navDeepLink {
                NavigationBuilderLambda.onlineRedirectDeepLink(this)
            }
        )
    ) {
        // OnlineRouteComposable returns a function, which is called at once with this lambda's
        // receiver scope and the back stack entry.
        OnlineRouteComposable(
            navigateBack = navigateBack,
            navigateToDashboard = navigateToDashboard,
            navigateToKapida = navigateToKapida,
            navigateToA101Hadi = navigateToA101Hadi,
            navigateToSignIn = navigateToSignIn,
            navigateToSignUp = navigateToSignUp,
            navigateToMyPersonalInfo = navigateToMyPersonalInfo,
            navigateToMyAddresses = navigateToMyAddresses,
            navigateToHelpAndSupport = navigateToHelpAndSupport,
            navigateToSettings = navigateToSettings,
            navigateToAddNewAddress = navigateToAddNewAddress,
            navigateToNearByStoreForDeeplink = navigateToNearByStoreForDeeplink,
            navigateToKapidaProductDetail = navigateToKapidaProductDetail,
            navigateToBrochuresForDeeplink = navigateToBrochuresForDeeplink,
            navigateToBirthdayPicker = navigateToBirthdayPicker,
        )(this, it)
    }
}

fun NavController.navigateToA101Online(
    productId: String? = null,
    screenRoute: String? = null,
    navOptions: NavOptions? = null
) {

    val urlBuilder = StringBuilder(a101OnlineRoute)

    // Example: productId "42" and screenRoute "x" give
    // a101Online_route?productId=42&navigateScreen=x. With only screenRoute set, the result is
    // a101Online_route?navigateScreen=x.
    if (productId != null) {
        // Uri.encode escapes characters such as &, = and ?, so a value cannot break into extra
        // query parameters.
        urlBuilder.append("?$productIdArg=${Uri.encode(productId)}")
    }
    if (screenRoute != null) {
        // The separator depends on whether productId already opened the query string.
        if (productId != null) {
            urlBuilder.append("&")
        } else {
            urlBuilder.append("?")
        }
        urlBuilder.append("$navigateScreenArg=${Uri.encode(screenRoute)}")
    }
    this.navigate(
        route = urlBuilder.toString(),
        navOptions = navOptions
    )
}
