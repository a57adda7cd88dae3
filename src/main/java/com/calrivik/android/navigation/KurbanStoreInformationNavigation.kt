/*
 * Lets the navigation controller be handed to screens as a plain five-String callback; each call
 * forwards its arguments unchanged to navigateToKurbanStoreInformationScreen.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavHostController
import com.calrivik.android.ui.compose.online.kurban.storeinformation.navigateToKurbanStoreInformationScreen

/**
 * Opens the Kurban store information screen on [navController] with five string arguments.
 */
class KurbanStoreInformationNavigation(
    private val navController: NavHostController,
) : (String, String, String, String, String) -> Unit {
    override fun invoke(
        mpnCode: String,
        editionId: String,
        fromHome: String,
        selectedCityId: String,
        selectedDistrictId: String,
    ) {
        // All five values are Strings, so this order is the only binding to the target's
        // parameters; swapping two still compiles but sends the wrong value.
        navController.navigateToKurbanStoreInformationScreen(
            mpnCode,
            editionId,
            fromHome,
            selectedCityId,
            selectedDistrictId,
        )
    }
}
