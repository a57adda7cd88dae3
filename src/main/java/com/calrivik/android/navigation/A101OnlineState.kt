/*
 * Holds the online section's navigation state: a NavHostController, a coroutine scope and the five
 * bottom-bar destinations. Its composable getters observe the back stack to find the current
 * destination and to decide whether the top and bottom bars show. Top-level navigation pops to the
 * graph's start destination, saving and restoring each tab's state. The basket tab branches on the
 * cart summary in Session. rememberA101OnlineState keeps one instance for each controller and
 * scope pair.
 */
package com.calrivik.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session
import com.calrivik.android.navigation.ui.OnlineNavDestination
import com.calrivik.android.ui.compose.online.basket.navigateToOnlineBasket
import com.calrivik.android.ui.compose.online.basket.navigateToOnlineBasketGraph
import com.calrivik.android.ui.compose.online.campaign.navigateToOnlineCampaigns
import com.calrivik.android.ui.compose.online.category.navigateToOnlineCategoriesGraph
import com.calrivik.android.ui.compose.online.home.navigateToOnlineHomeGraph
import com.calrivik.android.ui.compose.online.profile.navigateToOnlineProfile
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope

@Stable
class A101OnlineState(
    val navController: NavHostController,
    val coroutineScope: CoroutineScope,
) {

    /**
     * Basket is constructed rather than a singleton, so the when below matches it with is instead
     * of equality.
     */
    @Stable
    val topLevelDestinations: ImmutableList<OnlineNavDestination> = persistentListOf(
        OnlineNavDestination.Home,
        OnlineNavDestination.Categories,
        OnlineNavDestination.Basket(),
        OnlineNavDestination.Campaigns,
        OnlineNavDestination.Profile,
    )

    /**
     * Reading this inside a composable subscribes it to back-stack changes. It is null until the
     * back stack has an entry.
     */
    val currentDestination: NavDestination?
        @Composable get() = navController.currentBackStackEntryAsState().value?.destination

    val shouldShowBottomBar: Boolean
        /**
         * hierarchy walks the destination and its parent graphs, so any screen nested in, say,
         * online_home_graph also shows the bar. The match is by substring, so a route like
         * "onlineProfile_route/{id}" counts. A null destination gives false.
         */
        @Composable get() = currentDestination?.hierarchy?.any { dest ->
            dest.route?.let { route ->
                setOf(
                    "online_home_graph",
                    "online_basket_graph",
                    "online_categories_graph",
                    "onlineCampaigns_route",
                    "onlineFavorites_route",
                    "onlineLanding_route",
                    "onlineProfile_route",
                ).any { tld ->
                    route.contains(tld)
                }
            } == true
        } ?: false

    val shouldShowTopAppBar: Boolean
        /**
         * Only the home route and the landing route match here. Other screens inside the home
         * graph show no top bar unless their own route contains one of these substrings.
         */
        @Composable get() = currentDestination?.hierarchy?.any { dest ->
            dest.route?.let { route ->
                setOf(
                    "online_home_route",
                    "onlineLanding_route",
                ).any { tld ->
                    route.contains(tld)
                }
            } == true
        } ?: false

    @Suppress("unused")

    fun onBackClick() {
        navController.popBackStack()
    }

    fun navigateToTopLevelDestination(
        topLevelDestination: OnlineNavDestination,
        reSelectedItem: Boolean = false
    ) {
        val navOptions = navOptions {
            launchSingleTop = true
            restoreState = true
            // The !! throws if the start destination has no route. Popping to the start with
            // saveState keeps each tab's stack for restoreState. When a tab is reselected,
            // inclusive also pops the start destination itself.
            popUpTo(navController.graph.findStartDestination().route!!) {
                inclusive = reSelectedItem
                saveState = true
            }
        }
        when (topLevelDestination) {
            OnlineNavDestination.Home -> navController.navigateToOnlineHomeGraph(navOptions)
            OnlineNavDestination.Categories -> navController.navigateToOnlineCategoriesGraph(navOptions)
            is OnlineNavDestination.Basket -> {
                val cartSummary =
                    Session.cartSummaryStateFlow.value?.let { it as GetCartSummaryOutput?}
                // A null summary or an empty item list goes to the basket graph with the tab
                // options. A non-empty cart pushes the basket screen with no navOptions, so it
                // stacks on the current back stack.
                if (!cartSummary?.items.isNullOrEmpty()) {
                    navController.navigateToOnlineBasket()
                } else {
                    navController.navigateToOnlineBasketGraph(navOptions)
                }
            }

            OnlineNavDestination.Campaigns -> navController.navigateToOnlineCampaigns(navOptions)
            // No navOptions are passed, so Profile is pushed without popping, single-top or state
            // restore.
            OnlineNavDestination.Profile -> navController.navigateToOnlineProfile()
            else -> Unit
        }
    }
}

/**
 * Keyed on both arguments, so a new state object is built whenever the controller or scope
 * changes.
 */
@Composable
fun rememberA101OnlineState(
    scope: CoroutineScope = rememberCoroutineScope(),
    navController: NavHostController = rememberNavController(),
) = remember(navController, scope) { A101OnlineState(navController, scope) }
