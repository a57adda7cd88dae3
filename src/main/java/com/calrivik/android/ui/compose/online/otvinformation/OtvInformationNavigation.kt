/*
 * Registers the OTV information destination and navigates to it, passing the product id as an
 * encoded path segment that OtvInformationArgs decodes.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

const val otvInformationRoute = "otvInformation_route"

fun NavController.navigateToOtvInformation(id: String, navOptions: NavOptions? = null) {
    // Encoding stops slashes or other reserved characters in the id from breaking the route
    // pattern.
    this.navigate(otvInformationRoute + "/" + Uri.encode(id), navOptions)
}

fun NavGraphBuilder.otvInformation(navigateBack: () -> Unit, navigateToBirthdayPicker: (String?) -> Unit) {
    // The placeholder name must equal productIdArg, the key OtvInformationArgs reads from saved
    // state.
    composable(
        route = otvInformationRoute + "/{${productIdArg}}",
        arguments = listOf(navArgument(productIdArg) { type = NavType.StringType })
    ) {
        OtvInformationRoute(
            navigateBack = navigateBack, navigateToBirthdayPicker = navigateToBirthdayPicker
        )
    }
}
