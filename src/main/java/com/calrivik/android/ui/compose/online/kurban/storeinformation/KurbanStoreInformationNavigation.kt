/*
 * Builds and registers the navigation route for the kurban store information screen, carrying five
 * selections as URI query arguments. navigateToKurbanStoreInformationScreen is the sending side
 * and kurbanStoreInformation the receiving side. They agree on the base route and on the *_arg
 * names, which are also the keys read back from SavedStateHandle. The selections travel either all
 * together or not at all, and the destination accepts both forms.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Base route, which is sent alone when any selection is empty and also forms the prefix of the
 * full pattern in kurbanStoreInformation.
 */
const val route_kurban_store_information_arg = "kurban_store_information_screen_route"

const val selected_store_name = "selected_store"
const val selected_store_id = "selected_store_id"
const val selected_city = "selected_city"
const val selected_district = "selected_district"
const val selected_neighborhood = "selected_neighborhood"

/**
 * Query parameter names; each must appear both in the query built below and as a {placeholder} in
 * the registered pattern.
 */
const val selected_store_name_arg = "selected_store_name_arg"

const val selected_store_id_arg = "selected_store_id_arg"

const val selected_city_arg = "selected_city_arg"

const val selected_district_arg = "selected_district_arg"

const val selected_neighborhood_arg = "selected_neighborhood_arg"

fun NavController.navigateToKurbanStoreInformationScreen(
    selectedStoreName: String,
    selectedStoreId: String,
    selectedCity: String,
    selectedDistrict: String,
    selectedNeighborhood: String,
    navOptions: NavOptions? = null
) {
    // For example, a store name of "A&B" with every other field filled becomes
    // selected_store_name_arg=A%26B, so the ampersand is not read as a parameter separator. If
    // selectedCity is "" instead, the route is just the base string and every argument arrives as
    // null.
    val route = buildString {
        append(route_kurban_store_information_arg)
        // Query arguments are only added when every selection is present
        if (
            selectedStoreName.isNotEmpty() && selectedStoreId.isNotEmpty() && selectedCity.isNotEmpty() && selectedDistrict.isNotEmpty() && selectedNeighborhood.isNotEmpty()
        ) {
            // Values are URI-encoded. Each name matches a placeholder in the pattern
            // registered in kurbanStoreInformation.
            append("?$selected_store_name_arg=${Uri.encode(selectedStoreName)}&$selected_store_id_arg=${Uri.encode(selectedStoreId)}&$selected_city_arg=${Uri.encode(selectedCity)}&$selected_district_arg=${Uri.encode(selectedDistrict)}&$selected_neighborhood_arg=${Uri.encode(selectedNeighborhood)}")
        }
    }
    // A null navOptions uses the NavController's default navigation behaviour.
    this.navigate(route, navOptions)
}


/**
 * Registers the destination, and the two callbacks are passed unchanged to
 * KurbanStoreInformationRoute.
 */
fun NavGraphBuilder.kurbanStoreInformation(
    navigateBack: () -> Unit,
    navigateToOnlineCheckout: (String, String, String, String, String) -> Unit
) {
    // Every query placeholder is declared as a nullable string argument, so a route sent without
    // the query still matches and each one reads as null. These names are the keys
    // KurbanStoreInformationNavigationArgs reads from SavedStateHandle.
    composable(
        route = "$route_kurban_store_information_arg?$selected_store_name_arg={$selected_store_name_arg}&$selected_store_id_arg={$selected_store_id_arg}&$selected_city_arg={$selected_city_arg}&$selected_district_arg={$selected_district_arg}&$selected_neighborhood_arg={$selected_neighborhood_arg}",
        arguments = listOf(
            navArgument(selected_store_name_arg) {
                type =
                    NavType.StringType
                nullable = true
            },
            navArgument(selected_store_id_arg) {
                type =
                    NavType.StringType
                nullable = true
            },
            navArgument(selected_city_arg) {
                type =
                    NavType.StringType
                nullable = true
            },
            navArgument(selected_district_arg) {
                type =
                    NavType.StringType
                nullable = true
            },
            navArgument(selected_neighborhood_arg) {
                type =
                    NavType.StringType
                nullable = true
            }
        )
    ) {
        KurbanStoreInformationRoute(
            navigateBack = navigateBack,
            navigateToOnlineCheckout = navigateToOnlineCheckout
        )
    }
}
