/*
 * Connects a navigation destination to the dashboard screen. An instance is itself a composable
 * function of the animation scope and back-stack entry, so it can be passed wherever a
 * destination's content lambda is expected. The navigation callbacks are captured once at
 * construction and handed unchanged to DashboardRoute on each composition. The only input taken
 * per entry is brochureId, which is read from the back-stack entry's arguments.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Each of the eighteen callbacks is stored privately and forwarded under the same name. A new
 * destination therefore needs a parameter here and a matching named argument in the DashboardRoute
 * call.
 */
internal class DashboardComposable(
    private val onNavigateToAddressList: () -> Unit,
    private val onNavigateToEditAddress: () -> Unit,
    private val onNavigateToEditPrincipal: () -> Unit,
    private val onNavigateToAddAddressWithIntroPageCheck: () -> Unit,
    private val onNavigateToAdvertisement: () -> Unit,
    private val onNavigateToSearch: () -> Unit,
    private val onNavigateToCategoryPager: (Int) -> Unit,
    private val onNavigateToSearchPage: (String) -> Unit,
    private val onNavigateToChangeAddress: () -> Unit,
    private val onNavigateToPages: (String) -> Unit,
    private val onNavigateToHadiDiscoveryScreen: () -> Unit,
    private val onNavigateToPlusDashboard: () -> Unit,
    private val onNavigateToCampaignPage: (subCategoryName: String) -> Unit,
    private val onNavigateToProductDetail: (productId: String) -> Unit,
    private val onNavigateToNumberFirstScreenRoute: (url: String) -> Unit,
    private val onNavigateToCategoryV3: (categoryUrl: String?) -> Unit,
    private val onNavigateToCategory: (String?) -> Unit,
    private val onNavigateToPolicy: (Long) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // This is null when the entry has no arguments bundle or when the bundle holds no string
        // under this key. In both cases null is passed through to DashboardRoute.
        val brochureId = navBackStackEntry.arguments?.getString("brochureId")

        // Named arguments are used, so the order here does not have to match DashboardRoute's
        // parameter order.
        DashboardRoute(
            onNavigateToAddressList = onNavigateToAddressList,
            onNavigateToEditAddress = onNavigateToEditAddress,
            onNavigateToEditPrincipal = onNavigateToEditPrincipal,
            onNavigateToAddAddressWithIntroPageCheck = onNavigateToAddAddressWithIntroPageCheck,
            onNavigateToAdvertisement = onNavigateToAdvertisement,
            onNavigateToSearch = onNavigateToSearch,
            onNavigateToCategoryPager = onNavigateToCategoryPager,
            onNavigateToSearchPage = onNavigateToSearchPage,
            onNavigateToChangeAddress = onNavigateToChangeAddress,
            onNavigateToPages = onNavigateToPages,
            onNavigateToHadiDiscoveryScreen = onNavigateToHadiDiscoveryScreen,
            onNavigateToPlusDashboard = onNavigateToPlusDashboard,
            onNavigateToCampaignPage = onNavigateToCampaignPage,
            onNavigateToProductDetail = onNavigateToProductDetail,
            onNavigateToNumberFirstScreenRoute = onNavigateToNumberFirstScreenRoute,
            onNavigateToCategoryV3 = onNavigateToCategoryV3,
            onNavigateToCategory = onNavigateToCategory,
            onNavigateToPolicy = onNavigateToPolicy,
            brochureId = brochureId
        )
    }
}
