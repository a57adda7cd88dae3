/*
 * Builds the inner Compose navigation graph and handles its bottom bar clicks as one callable
 * whose behaviour is fixed by the index given at construction. When invoked with a
 * NavGraphBuilder, it registers each screen and hands each screen its callbacks. NavigationActions
 * and NavOptionsLambda instances are bound to the inner controller for moves within the graph. The
 * navigator and action classes are bound to the outer controller for leaving it. The graph branch
 * creates three further instances of this class, with indices 0, 1 and 2, as the bottom bar
 * handlers of the dashboard, search and profile screens, so those instances only ever take the
 * click branches. Both controllers are captured by the callbacks and used when a callback is
 * invoked, not during registration.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.compose.a101hadi.a101Hadi
import com.calrivik.android.ui.compose.dashboard.dashboardCorpRecommendationScreen
import com.calrivik.android.ui.compose.dashboard.dashboardScreen
import com.calrivik.android.ui.compose.dashboard.banner.bannerScreen
import com.calrivik.android.ui.compose.dashboard.bottombar.DashboardNavDestination
import com.calrivik.android.ui.compose.dashboard.giftcard.giftCard
import com.calrivik.android.ui.compose.dashboard.giftcard.navigateToGiftCard
import com.calrivik.android.ui.compose.dashboard.plusqr.navigateToPlusQrScreen
import com.calrivik.android.ui.compose.dashboard.plusqr.plusQrScreen
import com.calrivik.android.ui.compose.dashboard.profile.dashboardProfile
import com.calrivik.android.ui.compose.dashboard.search.dashboardSearch
import com.calrivik.android.ui.compose.online.a101Online
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.liveSupportScreen
import com.calrivik.android.ui.compose.online.nearbystore.nearByStore
import com.calrivik.android.ui.compose.online.search.barcode.onlineBarcode

/**
 * navController drives this Compose graph, while viewNavController is the outer controller handed
 * to the root, sign-in and profile actions. Indices 0 to 2 handle a bottom bar click. Any other index
 * expects a NavGraphBuilder and registers every destination.
 */
class NavHostLambda(
    private val navController: NavHostController,
    private val viewNavController: NavController,
    private val switchIndex: Int
) : (Any?) -> Unit {
    // Sign-in is reached through the outer (fragment) controller.
    private val navigateToSignIn: () -> Unit = {
        viewNavController.navigate(ComposeFragmentDirections.composeToSignin())
    }

    /**
     * The argument's type depends on switchIndex: a DashboardNavDestination for 0 to 2 and a
     * NavGraphBuilder otherwise. A null or mismatched argument makes the cast throw.
     */
    override fun invoke(any1: Any?) {
        when (switchIndex) {
            0 -> {
                val destination = any1 as DashboardNavDestination
                // The three bottom bar branches serve the dashboard, the search screen and the
                // profile screen, as wired below; each asks for sign-in through the outer
                // controller.
                handleDashboardBottomBarItemClicked(
                    navController,
                    destination,
                    onSignInRequired = navigateToSignIn
                )
            }

            // Branches 1 and 2 make exactly the same call as branch 0; only the screen that was
            // given the instance differs.
            1 -> {
                val destination = any1 as DashboardNavDestination
                handleDashboardBottomBarItemClicked(navController, destination, onSignInRequired = navigateToSignIn)
            }

            2 -> {
                val destination = any1 as DashboardNavDestination
                handleDashboardBottomBarItemClicked(navController, destination, onSignInRequired = navigateToSignIn)
            }

            else -> {
                // Nothing in this branch navigates directly; each callback built here moves a
                // controller only when it is invoked. On the dashboard, index 1 passes deep links
                // through OnlineDeeplinkProvider and drops them when it returns an empty string.
                // Index 2 stores the category in Session and sets the tab bar position before
                // opening online. Index 3 ignores an empty corporate code, and index 5 opens the
                // hadi screen with a URL that may be null.
                val navGraphBuilder = any1 as NavGraphBuilder
                // Every navigateBack here calls navigateUp on the inner controller. Index 0 opens a
                // banner only when the Session flag allows it, while 15 opens it unconditionally.
                navGraphBuilder.dashboardScreen(
                    navigateBack = { navController.navigateUp() },
                    navigateToKapida = NavigateToRootSafelyAction(viewNavController),
                    navigateToOnline = NavigationActions(navController, 10),
                    navigateToSignIn = navigateToSignIn,
                    navigateToBarcode = NavigationActions(navController, 1),
                    navigateToNearByStore = NavigationActions(navController, 3),
                    navigateToBanner = NavOptionsLambda(navController, 15),
                    navigateToDashboardSearch = NavigationActions(navController, 0),
                    navigateToBrochureForDeeplink = NavOptionsLambda(navController, 0),
                    navigateToRecommendedDeepLink = NavOptionsLambda(navController, 1),
                    navigateToProductCategoryListFromDashboard = NavOptionsLambda(navController, 2),
                    navigateToDashboardCorpRecommendationScreen = NavOptionsLambda(navController, 3),
                    navigateToOnlineDetail = NavOptionsLambda(navController, 4),
                    navigateToKapidaProductDetail = ComposeToRootLambda(viewNavController),
                    navigateToA101Hadi = NavOptionsLambda(navController, 5),
                    onBottomNavigationItemClick = NavHostLambda(navController, viewNavController, 0),
                    navigateToGiftCard = { navController.navigateToGiftCard() },
                    navigateToPlusQr = { navController.navigateToPlusQrScreen() }
                )
                // Search opens e-commerce detail through the outer controller. Index 6 opens
                // online with the product code, and index 7 stores the deep link in
                // Session.deeplink and opens online with no arguments.
                navGraphBuilder.dashboardSearch(
                    navigateBack = { navController.navigateUp() },
                    navigateToSignIn = navigateToSignIn,
                    navigateToBarcodeScreen = NavigationActions(navController, 1),
                    navigateToEcomDetail = ComposeRouteNavigator(viewNavController),
                    navigateToOnlineDetail = NavOptionsLambda(navController, 6),
                    navigateToUrlWithDeepLink = NavOptionsLambda(navController, 7),
                    onBottomNavigationItemClick = NavHostLambda(navController, viewNavController, 1)
                )
                // Online reaches sign-up, personal info, address, help and settings screens only
                // through the outer controller. Index 8 opens the hadi screen with a nullable URL,
                // and index 9 takes the id query parameter from the brochure deep link, so a link
                // without one opens the dashboard with an empty category id.
                navGraphBuilder.a101Online(
                    navigateBack = { navController.navigateUp() },
                    navigateToDashboard = NavigationActions(navController, 2),
                    navigateToKapida = ComposeRootNavigator(viewNavController),
                    navigateToA101Hadi = NavOptionsLambda(navController, 8),
                    navigateToSignIn = navigateToSignIn,
                    navigateToSignUp = SignInNavigator(viewNavController),
                    navigateToMyPersonalInfo = ProfileNavigator(viewNavController),
                    navigateToMyAddresses = ProfileAddressNavigator(viewNavController),
                    navigateToHelpAndSupport = ProfileHelpNavigator(viewNavController),
                    navigateToSettings = ProfileSettingsNavigator(viewNavController),
                    navigateToAddNewAddress = AddressCreationNavigator(viewNavController),
                    navigateToNearByStoreForDeeplink = NavigationActions(navController, 3),
                    navigateToKapidaProductDetail = ComposeToRootLambda(viewNavController),
                    navigateToBrochuresForDeeplink = NavOptionsLambda(navController, 9),
                    navigateToBirthdayPicker = ProfilePersonalInfoNavigator(viewNavController)
                )
                // Index 10 behaves like index 7: it keeps the product list deep link in
                // Session.deeplink rather than passing it as a navigation argument.
                navGraphBuilder.bannerScreen(
                    navigateBack = { navController.navigateUp() },
                    goToProductListDeepLink = NavOptionsLambda(navController, 10)
                )
                // Near-by store gets only a back handler here; the dashboard and online screens
                // reach it through NavigationActions index 3.
                navGraphBuilder.nearByStore(onBackClick = { navController.navigateUp() })
                // Branch 12 needs a non-null product code. This registration always passes false
                // for isOnlineScreen.
                navGraphBuilder.onlineBarcode(
                    navigateBack = { navController.navigateUp() },
                    navigateSearch = NavOptionsLambda(navController, 11),
                    navigateToOnlineProductDetail = NavOptionsLambda(navController, 12),
                    navigateToKapidaProductDetail = { productId: String? -> ComposeRootNavigatorWithArg(viewNavController)(productId.orEmpty()) },
                    isOnlineScreen = false
                )
                // Branches 13 and 14 take their options from NavOptionsConfigurator rather
                // than NavGraphLambdas.
                navGraphBuilder.dashboardCorpRecommendationScreen(
                    navigateBack = { navController.navigateUp() },
                    navigateToDashboard = NavigationActions(navController, 4),
                    navigateToKapida = NavigateToRootAction(viewNavController),
                    navigateToOnline = NavigationActions(navController, 5),
                    navigateSearch = NavOptionsLambda(navController, 13),
                    navigateToOnlineDetail = NavOptionsLambda(navController, 14),
                    navigateToKapidaDetail = NavigateToRootWithArgAction(viewNavController)
                )
                // Login uses the shared outer-controller sign-in lambda, while dashboard and
                // online are reached inside this graph through NavigationActions indices 6 and 7.
                navGraphBuilder.a101Hadi(
                    navigateBack = { navController.navigateUp() },
                    navigateToLogin = navigateToSignIn,
                    navigateToDashboard = NavigationActions(navController, 6),
                    navigateToKapida = NavigateToRootAltAction(viewNavController),
                    navigateToOnline = NavigationActions(navController, 7)
                )
                // Profile hands bottom bar branch 2 to its bottom bar, so the value that click
                // passes must be a DashboardNavDestination.
                navGraphBuilder.dashboardProfile(
                    navigateBack = { navController.navigateUp() },
                    navigateToHome = NavigationActions(navController, 8),
                    navigateToMyPersonalInfo = NavigateToProfileThenPersonalInfoAction(viewNavController),
                    navigateToMyAddresses = NavigateToProfileThenAddressesAction(viewNavController),
                    navigateToSettings = NavigateToProfileThenCommPrefsAction(
                        viewNavController
                    ),
                    navigateToDigitalAssistant = NavigationActions(navController, 9),
                    onBottomNavigationItemClick = NavHostLambda(navController, viewNavController, 2)
                )
                // Live support, gift card and Plus QR receive only back handlers; the dashboard
                // reaches gift card and Plus QR through extension calls on the inner controller.
                navGraphBuilder.liveSupportScreen(navigateBack = { navController.navigateUp() })

                navGraphBuilder.giftCard(
                    navigateBack = { navController.navigateUp() }
                )

                navGraphBuilder.plusQrScreen(
                    navigateBack = { navController.navigateUp() }
                )
            }
        }
    }
}
