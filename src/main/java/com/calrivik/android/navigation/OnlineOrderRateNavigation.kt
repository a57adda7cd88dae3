/*
 * Adapts a NavHostController to a four-String function type, so a caller that invokes it opens the
 * online order rate screen with the four arguments passed on in order.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavHostController
import com.calrivik.android.ui.compose.online.order.rate.navigateToOnlineOrderRate

class OnlineOrderRateNavigation(
    private val navController: NavHostController,
) : Function4<String, String, String, String, Unit> {
    override fun invoke(first: String, second: String, third: String, fourth: String) {
        navController.navigateToOnlineOrderRate(first, second, third, fourth)
    }
}
