/*
 * Wraps the online home screen in a nested navigation graph at onlineHomeGraphRoute that starts at
 * onlineHomeRoute, and lets a NavController open that graph. onlineHomeGraph hands its callbacks
 * and nestedGraphs to NavHostGraphBuilder, which serves as the graph's builder. Callbacks that
 * take arguments are wrapped in lambdas that cast each argument back to String before forwarding
 * it.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.navigation

import com.calrivik.android.data.local.model.NavigateStoreStockModel
import com.calrivik.android.navigation.NavHostGraphBuilder

const val onlineHomeGraphRoute = "online_home_graph"

/**
 * Navigating to the graph route opens its start destination, onlineHomeRoute, unless navOptions
 * say otherwise.
 */
fun NavController.navigateToOnlineHomeGraph(navOptions: NavOptions? = null) {
    this.navigate(onlineHomeGraphRoute, navOptions)
}

fun NavGraphBuilder.onlineHomeGraph(
    navigateBack: () -> Unit,
    navigateToOnlineSearch: () -> Unit,
    navigateToProductDetail: (String, String) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToProductList: (String, String) -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToKurbanForm: (String, String) -> Unit,
    navigateToBasket: () -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToBannerDeeplink: (String) -> Unit,
    navigateToCollectionDeeplink: (String) -> Unit,
    navigateToStoryDeeplink: (String) -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit,
    navigateStockStore: (NavigateStoreStockModel) -> Unit,
) {
    // NavHostGraphBuilder's arguments are matched by position, so this order holds, not this
    // function's parameter order. The Kurban form callback comes after the story deeplink and
    // nestedGraphs comes last. If a non-String or null value reaches one of the casts, the cast
    // throws at runtime instead of forwarding the value.
    navigation(
        startDestination = onlineHomeRoute,
        route = onlineHomeGraphRoute,
        // The graph builder keeps its callbacks loosely typed; each is cast back before use.
        builder = NavHostGraphBuilder(
            navigateBack,
            navigateToOnlineSearch,
            { id, query -> navigateToProductDetail(id as String, query as String) },
            navigateToSignIn,
            { type, id -> navigateToProductList(type as String, id as String) },
            { id -> navigateToOtvInformation(id as String) },
            navigateToBasket,
            navigateToBarcode,
            { link -> navigateToBannerDeeplink(link as String) },
            { link -> navigateToCollectionDeeplink(link as String) },
            { link -> navigateToStoryDeeplink(link as String) },
            { id, name -> navigateToKurbanForm(id as String, name as String) },
            nestedGraphs
        ),
    )
}
