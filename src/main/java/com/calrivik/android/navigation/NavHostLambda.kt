package com.calrivik.android.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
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
import com.calrivik.android.ui.compose.online.search.barcode.navigateToOnlineBarcode
import com.calrivik.android.ui.compose.online.search.barcode.onlineBarcode

/**
 * navController drives this Compose graph, while viewNavController is the outer controller handed
 * to the root and profile actions. Indices 0 to 2 handle a bottom bar click. Any other index
 * expects a NavGraphBuilder and registers every destination.
 */
class NavHostLambda(
    private val navController: NavHostController,
    private val viewNavController: NavController,
    private val switchIndex: Int
) : (Any?) -> Unit {
    override fun invoke(any1: Any?) {
        when (switchIndex) {
            0 -> {
                val destination = any1 as DashboardNavDestination
                // The three bottom bar branches differ only in the number given with
                // viewNavController for onHomeClicked. Index 0 serves the dashboard, 1 the search
                // screen and 2 the profile barcode callback, as wired below.
                handleDashboardBottomBarItemClicked(
                    navController = navController,
                    navDestination = destination,
                    onHomeClicked = androidx.navigation.k(
                        viewNavController,
                        1
                    )
                )
            }

            1 -> {
                val destination = any1 as DashboardNavDestination
                handleDashboardBottomBarItemClicked(navController, destination, onHomeClicked = androidx.navigation.k(viewNavController, 3))
            }

            2 -> {
                val destination = any1 as DashboardNavDestination
                handleDashboardBottomBarItemClicked(navController, destination, onHomeClicked = androidx.navigation.k(viewNavController, 6))
            }

            else -> {
                // A non-NavGraphBuilder argument throws here. Each NavOptionsLambda number picks a
                // branch with a fixed argument type, so it must match what the receiving screen
                // supplies. Renumbering a branch means updating every call site below.
                val navGraphBuilder = any1 as NavGraphBuilder
                // Every onBackClick here calls navigateUp on the inner controller. The dashboard
                // uses NavOptionsLambda indices 0 to 5 and 15. Index 0 opens a banner only when
                // the Session flag allows it, while 15 opens it unconditionally.
                navGraphBuilder.dashboardScreen(
                    onBackClick = { navController.navigateUp() },
                    navigateToRootSafely = NavigateToRootSafelyAction(
                        viewNavController
                    ),
                    onNavigateToAnalyticsHubOptIn = NavigationActions(navController, 10),
                    onNavigateToComposeFragment = androidx.navigation.k(
                        viewNavController,
                        7
                    ),
                    onProductBarcodeClick = { navController.navigateToOnlineBarcode(it) },
                    onNavigateToOnlineActivity = NavigationActions(navController, 11),
                    navigateToCampaignDetails = NavOptionsLambda(navController, 15),
                    onNavigateToCamera = NavigationActions(navController, 0),
                    onNavigateTo = NavOptionsLambda(navController, 0),
                    onSearchClicked = NavOptionsLambda(navController, 1),
                    navigateToWebPage = NavOptionsLambda(navController, 2),
                    navigateToCorporateRecommendationPage = NavOptionsLambda(navController, 3),
                    navigateToDeeplink = NavOptionsLambda(navController, 4),
                    navigateToRoot = ComposeToRootLambda(viewNavController),
                    navigateToA101Hadi = NavOptionsLambda(navController, 5),
                    onMiddleButtonClicked = NavHostLambda(navController, viewNavController, 0),
                    navigateToGiftCard = { navController.navigateToGiftCard(it) },
                    navigateToPlusQrScreen = { navController.navigateToPlusQrScreen(it) }
                )
                // Search uses 6 for a product code and 7 for a deeplink carried through Session.
                navGraphBuilder.dashboardSearch(
                    onBackClick = { navController.navigateUp() },
                    onSearchResultClick = androidx.navigation.k(viewNavController, 2),
                    showBottomNavigation = NavigationActions(navController, 1),
                    navigateToRootWithProductId = ComposeRouteNavigator(viewNavController),
                    onProductClick = NavOptionsLambda(navController, 6),
                    navigateToStoreStock = NavOptionsLambda(navController, 7),
                    onMiddleButtonClicked = NavHostLambda(navController, viewNavController, 1)
                )
                // Online uses 8, which accepts a nullable url, and 9, which reads the id query
                // parameter and returns to the dashboard.
                navGraphBuilder.a101Online(
                    onBackClick = { navController.navigateUp() },
                    showBottomNavigation = NavigationActions(navController, 2),
                    navigateToRootWithProductId = ComposeRootNavigator(viewNavController),
                    onSearchClicked = NavOptionsLambda(navController, 8),
                    onNavigateToOnlineBarcode = androidx.navigation.k(viewNavController, 4),
                    navigateToSignIn = SignInNavigator(viewNavController),
                    navigateToMyProfile = ProfileNavigator(viewNavController),
                    navigateToAddresses = ProfileAddressNavigator(viewNavController),
                    navigateToHelpAndSupport = ProfileHelpNavigator(viewNavController),
                    navigateToSettings = ProfileSettingsNavigator(viewNavController),
                    navigateToAddNewAddress = AddressCreationNavigator(viewNavController),
                    navigateToProfile = NavigationActions(navController, 3),
                    navigateToRootWithScreenName = ComposeRootRouteNavigator(viewNavController),
                    onRefreshClick = NavOptionsLambda(navController, 9),
                    navigateToPersonalInfo = ProfilePersonalInfoNavigator(viewNavController)
                )
                // Banner product clicks use 10, the same Session deeplink path as 7.
                navGraphBuilder.bannerScreen(
                    onBackClick = { navController.navigateUp() },
                    onProductClicked = NavOptionsLambda(navController, 10)
                )
                navGraphBuilder.nearByStore(onBackClick = { navController.navigateUp() })
                // Branch 11 ignores its argument, while 12 needs a non-null product code. This
                // registration always passes false for isNavigateFromOnlineSearch.
                navGraphBuilder.onlineBarcode(
                    onBackClick = { navController.navigateUp() },
                    showBottomNavigation = NavOptionsLambda(navController, 11),
                    navigateToSearch = NavOptionsLambda(navController, 12),
                    navigateToRootWithProductId = ComposeRootNavigatorWithArg(viewNavController),
                    isNavigateFromOnlineSearch = false
                )
                // Branches 13 and 14 take their options from CorpRecommendationNavOptions rather
                // than NavOptionsPresets.
                navGraphBuilder.dashboardCorpRecommendationScreen(
                    onBackClick = { navController.navigateUp() },
                    navigateToNearByStore = NavigationActions(navController, 4),
                    navigateToGoRoot = NavigateToRootAction(viewNavController),
                    showBottomNavigation = NavigationActions(navController, 5),
                    navigateToCampaignDetails = NavOptionsLambda(navController, 13),
                    onProductClick = NavOptionsLambda(navController, 14),
                    navigateToRootWithProductId = NavigateToRootWithArgAction(viewNavController)
                )
                navGraphBuilder.a101Hadi(
                    onBackClick = { navController.navigateUp() },
                    onNavigateToOnlineActivity = androidx.navigation.k(viewNavController, 5),
                    onProfileIconClicked = NavigationActions(
                        navController,
                        6
                    ),
                    onNavigateToComposeFragmentScreen = NavigateToRootAltAction(viewNavController),
                    showBottomNavigation = NavigationActions(navController, 7)
                )
                // Profile hands bottom bar branch 2 to its barcode click, so the value that click
                // passes must be a DashboardNavDestination.
                navGraphBuilder.dashboardProfile(
                    onBackClick = { navController.navigateUp() },
                    showBottomNavigation = NavigationActions(navController, 8),
                    navigateToPersonalInfo = NavigateToProfileThenPersonalInfoAction(viewNavController),
                    navigateToAddresses = NavigateToProfileThenAddressesAction(viewNavController),
                    navigateToCommunicationPreference = NavigateToProfileThenCommPrefsAction(
                        viewNavController
                    ),
                    navigateToHelpAndSupport = NavigationActions(navController, 9),
                    onProductBarcodeClick = NavHostLambda(navController, viewNavController, 2)
                )
                navGraphBuilder.liveSupportScreen(onBackClick = { navController.navigateUp() })

                navGraphBuilder.giftCard(
                    onBackClick = { navController.navigateUp() }
                )

                navGraphBuilder.plusQrScreen(
                    onBackClick = { navController.navigateUp() }
                )
            }
        }
    }
}
