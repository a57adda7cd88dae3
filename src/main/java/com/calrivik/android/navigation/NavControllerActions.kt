/*
 * Maps an integer kind to one navigation step on a NavHostController, wrapped as a function object
 * so it can be passed wherever a () -> Unit callback is expected. The kind is fixed at
 * construction, so every invocation of one instance performs the same step.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavHostController
import com.calrivik.android.ui.compose.online.basket.navigateToOnlineBasket
import com.calrivik.android.ui.compose.online.basket.coupons.navigateToOnlineCouponsScreen
import com.calrivik.android.ui.compose.online.favorites.navigateToOnlineFavorites
import com.calrivik.android.ui.compose.online.helpandsupport.navigateToHelpAndSupportScreen
import com.calrivik.android.ui.compose.online.order.list.navigateToOnlineMyOrdersList
import com.calrivik.android.ui.compose.online.search.navigateToOnlineSearchOnCategories
import com.calrivik.android.ui.compose.online.search.barcode.navigateToOnlineBarcode

internal class NavControllerActions(
    private val kind: Int,
    private val navController: NavHostController
) : () -> Unit {

    /**
     * Kinds 5 and 12 open category search, 6 and 9 the barcode screen, 7, 10, 14, 15 and 17 the
     * basket, and 22 to 25 orders, coupons, favorites and help in that order; every other kind
     * navigates up.
     */
    override fun invoke() {
        when (kind) {
            0 -> navController.navigateUp()
            1 -> navController.navigateUp()
            2 -> navController.navigateUp()
            3 -> navController.navigateUp()
            4 -> navController.navigateUp()
            5 -> navController.navigateToOnlineSearchOnCategories()
            6 -> navController.navigateToOnlineBarcode()
            7 -> navController.navigateToOnlineBasket()
            8 -> navController.navigateUp()
            9 -> navController.navigateToOnlineBarcode()
            10 -> navController.navigateToOnlineBasket()
            11 -> navController.navigateUp()
            12 -> navController.navigateToOnlineSearchOnCategories()
            13 -> navController.navigateUp()
            14 -> navController.navigateToOnlineBasket()
            15 -> navController.navigateToOnlineBasket()
            16 -> navController.navigateUp()
            17 -> navController.navigateToOnlineBasket()
            18 -> navController.navigateUp()
            19 -> navController.navigateUp()
            20 -> navController.navigateUp()
            21 -> navController.navigateUp()
            22 -> navController.navigateToOnlineMyOrdersList()
            23 -> navController.navigateToOnlineCouponsScreen()
            24 -> navController.navigateToOnlineFavorites()
            25 -> navController.navigateToHelpAndSupportScreen()
            26 -> navController.navigateUp()
            else -> {
                // Negative or out-of-range kinds land here and navigate up instead of throwing.
                navController.navigateUp()
            }
        }
    }
}
