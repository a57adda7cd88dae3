/*
 * Turns an integer code fixed at construction into a parameterless callback, so one class can
 * stand in for many back and open-screen actions given to screens.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavHostController
import com.calrivik.android.ui.compose.online.basket.navigateToOnlineBasket
import com.calrivik.android.ui.compose.online.faq.navigateToOnlineFaq
import com.calrivik.android.ui.compose.online.faq.settings.navigateToSettingsFAQScreen
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.navigateToLiveSupportScreen
import com.calrivik.android.ui.compose.online.helpandsupport.transguide.navigateToTransactionGuideScreen
import com.calrivik.android.ui.compose.online.search.navigateToOnlineSearch
import com.calrivik.android.ui.compose.online.search.barcode.navigateToOnlineBarcode

/**
 * No-argument navigation on [navController]; [selector] picks the target screen, most values navigate up.
 */
class NoArgNavigation(private val navController: NavHostController, val selector: Int) : () -> Unit {
    override fun invoke() {
        // Each selector reaches exactly one branch; for example 9 and 19 both open search, 7 and
        // 10 the basket, 11 and 22 the barcode screen, and 6 the online FAQ.
        when (selector) {
            // These listed codes behave the same as the else branch, so a negative or unlisted
            // value such as 99 also navigates up instead of failing.
            0, 1, 2, 3, 4, 5, 8, 12, 13, 14, 15, 16, 17, 18, 20, 21, 23, 24, 28 -> navController.navigateUp()
            19 -> navController.navigateToOnlineSearch()
            22 -> navController.navigateToOnlineBarcode()
            25 -> navController.navigateToLiveSupportScreen()
            26 -> navController.navigateToSettingsFAQScreen()
            27 -> navController.navigateToTransactionGuideScreen()
            6 -> navController.navigateToOnlineFaq()
            7 -> navController.navigateToOnlineBasket()
            9 -> navController.navigateToOnlineSearch()
            10 -> navController.navigateToOnlineBasket()
            11 -> navController.navigateToOnlineBarcode()
            else -> navController.navigateUp()
        }
    }
}
