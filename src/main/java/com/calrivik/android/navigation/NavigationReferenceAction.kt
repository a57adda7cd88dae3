/*
 * Maps an integer index, fixed at construction, to one navigation action on a NavHostController.
 * The index is only read when the action is invoked. Most indexes, like every index the when does
 * not list, just navigate up.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavHostController
import com.calrivik.android.ui.compose.dashboard.giftcard.navigateToGiftCard
import com.calrivik.android.ui.compose.dashboard.plusqr.navigateToPlusQrScreen
import com.calrivik.android.ui.compose.online.basket.navigateToOnlineBasket
import com.calrivik.android.ui.compose.online.faq.navigateToOnlineFaq
import com.calrivik.android.ui.compose.online.order.previous.navigateToOnlinePreviousOrders
import com.calrivik.android.ui.compose.online.search.barcode.navigateToOnlineBarcode

class NavigationReferenceAction(
    private val caseIndex: Int,
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        // Only ten indexes open a screen: 3, 18 and 26 open the online barcode search; 15, 24 and
        // 27 open the online basket; 4 opens the gift card; 9 opens the PlusQr screen; 17 opens
        // previous orders; 23 opens the online FAQ. For example, 24 opens the basket while 25 only
        // navigates up. Any index outside 0 to 28, negative ones included, reaches else and
        // navigates up.
        when (caseIndex) {
            0 -> navController.navigateUp()
            1 -> navController.navigateUp()
            2 -> navController.navigateUp()
            3 -> navController.navigateToOnlineBarcode()
            4 -> navController.navigateToGiftCard()
            5 -> navController.navigateUp()
            6 -> navController.navigateUp()
            7 -> navController.navigateUp()
            8 -> navController.navigateUp()
            9 -> navController.navigateToPlusQrScreen()
            10 -> navController.navigateUp()
            11 -> navController.navigateUp()
            12 -> navController.navigateUp()
            13 -> navController.navigateUp()
            14 -> navController.navigateUp()
            15 -> navController.navigateToOnlineBasket()
            16 -> navController.navigateUp()
            17 -> navController.navigateToOnlinePreviousOrders()
            18 -> navController.navigateToOnlineBarcode()
            19 -> navController.navigateUp()
            20 -> navController.navigateUp()
            21 -> navController.navigateUp()
            22 -> navController.navigateUp()
            23 -> navController.navigateToOnlineFaq()
            24 -> navController.navigateToOnlineBasket()
            25 -> navController.navigateUp()
            26 -> navController.navigateToOnlineBarcode()
            27 -> navController.navigateToOnlineBasket()
            28 -> navController.navigateUp()
            else -> navController.navigateUp()
        }
    }
}
