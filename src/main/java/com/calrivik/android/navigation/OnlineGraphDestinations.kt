/*
 * Supplies the body of a nested navigation graph: called with a NavGraphBuilder, it registers
 * screen destinations and wires each screen's callbacks to the shared controller. type picks the
 * set: the search and collection screens for 0, or category detail, product list and category
 * search otherwise. Callbacks mix method references on navController, the caller's onBack and
 * onFallback, and small function objects configured by integer codes, all captured at
 * construction.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.calrivik.android.ui.compose.online.basket.navigateToOnlineBasket
import com.calrivik.android.ui.compose.online.category.detail.categoryDetail
import com.calrivik.android.ui.compose.online.category.list.navigateToProductList
import com.calrivik.android.ui.compose.online.category.list.productList
import com.calrivik.android.ui.compose.online.collections.onlineCollection
import com.calrivik.android.ui.compose.online.faq.navigateToOnlineFaq
import com.calrivik.android.ui.compose.online.kurban.navigateToKurbanInformationScreen
import com.calrivik.android.ui.compose.online.otvinformation.navigateToOtvInformation
import com.calrivik.android.ui.compose.online.product.navigateToOnlineProductDetail
import com.calrivik.android.ui.compose.online.search.navigateToOnlineSearchOnCategories
import com.calrivik.android.ui.compose.online.search.onlineSearch
import com.calrivik.android.ui.compose.online.search.onlineSearchOnCategories
import com.calrivik.android.ui.compose.online.search.barcode.navigateToOnlineBarcode

/** Registers the destinations of the online home graph or the online categories graph. */
class OnlineGraphDestinations(
    val navController: NavHostController,
    val onBack: () -> Unit,
    val onFallback: () -> Unit,
    /** 0 builds the online home graph, any other value the online categories graph. */
    val type: Int,
) : (NavGraphBuilder) -> Unit {
    /**
     * with(builder) makes the destination functions below register into the builder of the graph
     * being built.
     */
    override fun invoke(builder: NavGraphBuilder) {
        when (type) {
            // The ThreeArgNavigation with type 0 below takes its else branch: called with (first,
            // second, third) it opens product detail for first and second, passing third as
            // recommendedCode.
            0 ->
                with(builder) {
                    // Arguments are positional, so their order is the only link to each parameter
                    // of onlineSearch; where neighbouring callbacks share a function type, a swap
                    // still compiles but wires the wrong action.
                    onlineSearch(
                        navController::navigateUp,
                        navController::navigateToOnlineBarcode,
                        onBack,
                        NavigateUpThenCallbackLambda(navController, onFallback),
                        ThreeArgNavigation(navController, 0),
                        navController::navigateToOtvInformation,
                        NavActionLambda(navController, 2),
                        navController::navigateToOnlineBasket,
                        navController::navigateToKurbanInformationScreen,
                        NavOptionsLambda(navController, 17),
                    )
                    // Registered into the same builder as onlineSearch and sharing onBack with it,
                    // so both screens leave through the same caller-supplied back action.
                    onlineCollection(
                        navController::navigateUp,
                        navController::navigateToOnlineFaq,
                        navController::navigateToOnlineProductDetail,
                        onBack,
                        navController::navigateToOtvInformation,
                        navController::navigateToProductList,
                        navController::navigateToOnlineBasket,
                        NavigationActions(navController, 16),
                        navController::navigateToKurbanInformationScreen,
                    )
                }

            else ->
                with(builder) {
                    // Any type other than 0, negative values included, builds this branch;
                    // category detail gets a NavActionLambda with code 15 as its first callback.
                    categoryDetail(
                        NavActionLambda(navController, 15),
                        navController::navigateUp,
                        navController::navigateToOnlineSearchOnCategories,
                    )
                    // onFallback is only ever passed wrapped in NavigateUpThenCallbackLambda, here
                    // and in both search screens, never directly.
                    productList(
                        navController::navigateUp,
                        onBack,
                        navController::navigateToOnlineBasket,
                        NavigateUpThenCallbackLambda(navController, onFallback),
                        NavActionLambda(navController, 16),
                        navController::navigateToOtvInformation,
                        navController::navigateToKurbanInformationScreen,
                        NavActionLambda(navController, 12),
                    )
                    // ThreeArgNavigation with type 2 also takes its else branch, so product detail
                    // opens the same way as from the home graph's search.
                    onlineSearchOnCategories(
                        navController::navigateUp,
                        navController::navigateToOnlineBarcode,
                        onBack,
                        ThreeArgNavigation(navController, 2),
                        navController::navigateToOtvInformation,
                        NavActionLambda(navController, 13),
                        navController::navigateToOnlineBasket,
                        NavigateUpThenCallbackLambda(navController, onFallback),
                        NavActionLambda(navController, 14),
                        NavOptionsLambda(navController, 27),
                    )
                }
        }
    }
}
