/*
 * Wraps one navigation action per switchIndex as a no-argument function bound to a
 * NavHostController, so a screen can be handed a ready-made callback. invoke runs only the branch
 * for its index. Most branches call a route-specific navigate extension and pass NavOptions that
 * the androidx navOptions helper builds from a builder lambda held in NavGraphLambdas,
 * NavOptionsConfigurator or PopUpToLambdas. The controller is held by reference, so a callback
 * acts on the back stack as it is when the callback runs. A few branches chain several calls, and
 * their order decides what ends up on top.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.calrivik.android.ui.compose.dashboard.navigateToDashboard
import com.calrivik.android.ui.compose.dashboard.search.navigateToDashboardSearch
import com.calrivik.android.ui.compose.online.navigateToA101Online
import com.calrivik.android.ui.compose.online.basket.navigateToOnlineBasket
import com.calrivik.android.ui.compose.online.basket.navigateToOnlineBasketGraph
import com.calrivik.android.ui.compose.online.basket.coupons.navigateToOnlineCouponsScreen
import com.calrivik.android.ui.compose.online.checkout.navigateToOnlineCheckout
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.navigateToLiveSupportScreen
import com.calrivik.android.ui.compose.online.home.navigateToOnlineHome
import com.calrivik.android.ui.compose.online.masterpass.navigateToMasterPassBrowser
import com.calrivik.android.ui.compose.online.nearbystore.navigateToNearByStore
import com.calrivik.android.ui.compose.online.order.list.navigateToOnlineMyOrdersList
import com.calrivik.android.ui.compose.online.order.refund.camera.navigation.navigateToCamera
import com.calrivik.android.ui.compose.online.profile.navigateToOnlineProfile
import com.calrivik.android.ui.compose.online.search.barcode.navigateToOnlineBarcode

/**
 * Parameterless navigation callbacks on [navController], selected by [switchIndex].
 */
class NavigationActions(
    private val navController: NavHostController,
    private val switchIndex: Int
) : () -> Unit {
    /**
     * Nothing is cached between calls, so the same instance can be invoked repeatedly and repeats
     * its navigation each time. Indexes 0 to 28 are listed, and any other value, negative ones
     * included, takes the else branch.
     */
    override fun invoke() {
        when (switchIndex) {
            0 -> {
                navController.navigateToDashboardSearch()
            }

            1 -> {
                navController.navigateToOnlineBarcode()
            }

            2 -> {
                // Index 2 opens the dashboard with null as the leading argument. Its options come
                // from the index 13 lambda of NavGraphLambdas, which pops back to and including
                // the online route.
                navController.navigateToDashboard(
                    null,
                    navOptions = navOptions(NavGraphLambdas.popUpToOnlineInclusive)
                )
            }

            3 -> {
                // Indexes 3 and 11 make this same call with default options.
                navController.navigateToNearByStore()
            }

            4 -> {
                navController.navigateToDashboard(
                    null,
                    navOptions = navOptions(NavOptionsConfigurator.corpRecommendationOptionsA)
                )
            }

            5 -> {
                navController.navigateToA101Online(
                    navOptions = navOptions(NavOptionsConfigurator.corpRecommendationOptionsB)
                )
            }

            6 -> {
                navController.navigateToDashboard(
                    null,
                    navOptions = navOptions(NavOptionsConfigurator.hadiOptionsA)
                )
            }

            7 -> {
                navController.navigateToA101Online(
                    navOptions = navOptions(NavOptionsConfigurator.hadiOptionsB)
                )
            }

            8 -> {
                // Index 8 omits the leading argument that indexes 2, 4 and 6 pass as null, so that
                // parameter takes its declared default.
                navController.navigateToDashboard(
                    navOptions = navOptions(NavOptionsConfigurator.dashboardOptionsD)
                )
            }

            9 -> {
                // The literal route string is handed to the live support screen as its from
                // argument, so it does not follow any later rename of that route.
                navController.navigateToLiveSupportScreen(
                    from = "dashboardProfile_route"
                )
            }

            10 -> {
                navController.navigateToA101Online(
                    navOptions = navOptions(NavOptionsConfigurator.dashboardOptionsC)
                )
            }

            11 -> {
                navController.navigateToNearByStore()
            }

            12 -> {
                navController.navigateToOnlineHome(
                    navOptions = navOptions(NavOptionsConfigurator.onlineHomeOptionsA)
                )
            }

            13 -> {
                // Index 13 is the only online home call without explicit options, so it uses
                // whatever defaults the extension applies.
                navController.navigateToOnlineHome()
            }

            14 -> {
                navController.navigateToOnlineMyOrdersList(
                    navOptions = navOptions(NavOptionsConfigurator.onlineOrdersOptionsA)
                )
            }

            15 -> {
                navController.navigateToOnlineHome(
                    navOptions = navOptions(NavOptionsConfigurator.onlineHomeOptionsB)
                )
            }

            16 -> {
                // The Boolean result of navigateUp is discarded, so nothing here reacts when there
                // is no destination to go up to. Indexes 16 and 20 and the first step of 23 share
                // this call.
                navController.navigateUp()
            }

            17 -> {
                navController.navigateToOnlineMyOrdersList(
                    navOptions = navOptions(NavOptionsConfigurator.onlineOrdersOptionsB)
                )
            }

            18 -> {
                navController.navigateToOnlineHome(
                    navOptions = navOptions(PopUpToLambdas.popUpToHomeRoute)
                )
            }

            19 -> {
                // Index 19 passes a route string as initialData to the camera screen rather than
                // as a navigation target.
                navController.navigateToCamera(
                    initialData = "onlineOrderReturn_route"
                )
            }

            20 -> {
                navController.navigateUp()
            }

            21 -> {
                navController.navigateToOnlineHome(
                    navOptions = navOptions(PopUpToLambdas.popUpToHomeRouteSaveState)
                )
            }

            22 -> {
                navController.navigateToOnlineBasket(
                    navOptions = navOptions(PopUpToLambdas.popUpToHomeRouteRestore)
                )
            }

            23 -> {
                // Going up first removes the current entry, so the basket graph is opened from the
                // previous destination and its options apply to that shorter stack.
                navController.navigateUp()
                navController.navigateToOnlineBasketGraph(
                    navOptions = navOptions(PopUpToLambdas.popUpToHomeRouteClear)
                )
            }

            24 -> {
                navController.navigateToOnlineCouponsScreen()
            }

            25 -> {
                navController.navigateToOnlineCheckout()
            }

            26 -> {
                navController.navigateToMasterPassBrowser()
            }

            27 -> {
                // Go back to the start destination, then open profile and the order list
                navController.navigate(
                    navController.graph.startDestinationRoute.orEmpty(),
                    { NavOptionsLambda(navController, 23)(this) }
                )
                // These calls run after navigate has returned, in this order, so the order list
                // request is the last one issued.
                navController.navigateToOnlineProfile()
                navController.navigateToOnlineMyOrdersList()
            }

            28 -> {
                // This targets the same start destination as index 27 but uses NavOptionsLambda branch 24 and
                // opens nothing afterwards.
                navController.navigate(
                    navController.graph.startDestinationRoute.orEmpty(),
                    { NavOptionsLambda(navController, 24)(this) }
                )
            }

            else -> {
                // Covers index 29 and every index outside 0 to 28, opening online home with the
                // PopUpToLambdas value popUpToHomeRouteSave.
                navController.navigateToOnlineHome(
                    navOptions = navOptions(PopUpToLambdas.popUpToHomeRouteSave)
                )
            }
        }
    }
}
