/*
 * Delivers a product ID chosen on one screen: kind 0 opens that product's detail page, and other
 * kinds return the ID to the previous screen.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.calrivik.android.ui.compose.online.product.navigateToOnlineProductDetail

internal class NavResultHandler(
    private val navController: NavHostController,
    private val kind: Int
) : (String?) -> Unit {

    override fun invoke(productId: String?) {
        when (kind) {
            0 -> navController.navigateToOnlineProductDetail(
                id = productId.orEmpty(),
                navOptions = navOptions(PopUpToLambdas.popUpToBarcodeRouteSave)
            )

            else -> {
                // Set before popping, because after the pop previousBackStackEntry names a
                // different entry; with no previous entry the value is dropped but the pop still
                // runs.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "online_search_reload_data",
                    productId
                )
                navController.popBackStack()
            }
        }
    }
}
