/*
 * Registers the insurance screen in the navigation graph and builds routes to it. The destination
 * route declares tc, birthday and taxNo as nullable string query arguments, which
 * OnlineCheckoutInsuranceArgs reads back, and navigateToInsurance appends only the ones it is
 * given.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

const val taxArg = "taxNo"

const val birthDayArg = "birthday"

const val insuranceRoute = "insurance_route"

const val tcArg = "tc"

fun NavGraphBuilder.insurance(
    navigateBack: () -> Unit,
    navigateToBirthdayPicker: (String?) -> Unit
) {
    composable(
        route = "insurance_route?tc={tc}&birthday={birthday}&taxNo={taxNo}",
        arguments = listOf(
            navArgument("tc") { type = NavType.StringType; nullable = true },
            navArgument("birthday") { type = NavType.StringType; nullable = true },
            navArgument("taxNo") { type = NavType.StringType; nullable = true }
        )
    ) {
        OnlineCheckoutInsuranceScreenRoute(
            navigateBack = navigateBack,
            navigateToBirthdayPicker = { navigateToBirthdayPicker(it) }
        )
    }
}

fun NavController.navigateToInsurance(
    navOptions: NavOptions? = null,
    tc: String? = null,
    birthDay: String? = null,
    taxNo: String? = null
) {
    val route = StringBuilder("insurance_route")
    if (tc != null) {
        // Encoding stops characters such as '&' or '=' inside a value from splitting the query.
        val encodedTc = Uri.encode(tc)
        route.append("?tc=$encodedTc")
    }
    if (birthDay != null) {
        val encodedBirthDay = Uri.encode(birthDay)
        // The first argument present starts the query with '?' and later ones join with '&', so tc
        // = null, birthDay = "01.02", taxNo = "a b" yields
        // "insurance_route?birthday=01.02&taxNo=a%20b".
        route.append(if (route.contains('?')) "&" else "?").append("birthday=$encodedBirthDay")
    }
    if (taxNo != null) {
        val encodedTaxNo = Uri.encode(taxNo)
        route.append(if (route.contains('?')) "&" else "?").append("taxNo=$encodedTaxNo")
    }
    navigate(route.toString(), navOptions)
}
