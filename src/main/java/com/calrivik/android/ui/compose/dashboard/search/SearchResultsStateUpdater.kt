/*
 * Picks one transformation by variant, from 0 to 11 plus a catch-all. Most variants copy items
 * into filterValues of the dashboard search, product list or collection view state, and some also
 * force isAllValuesSelected. Variants 5 and 9 make items the applied filters and return to a
 * loading filter screen. Variants 3 and 4 emit one lazy row per item.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.calrivik.android.ui.compose.online.basket.components.BasketStockOutItemsDefault1
import com.calrivik.android.ui.compose.online.basket.components.BasketStockOutItemsDefault3
import com.calrivik.android.ui.compose.online.basket.components.BasketStockOutItemsDefault4
import com.calrivik.android.ui.compose.online.basket.components.BasketSummaryItemsDefault1
import com.calrivik.android.ui.compose.online.basket.components.BasketSummaryItemsDefault3
import com.calrivik.android.ui.compose.online.basket.components.BasketSummaryItemsDefault4
import com.calrivik.android.ui.compose.online.category.list.ProductListViewState
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewState
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// The variant selects either a state update with the given list or the list content of a LazyColumn.
internal class SearchResultsStateUpdater(
    private val variant: Int,
    private val items: ImmutableList<*>?
) : (Any?) -> Any? {
    /**
     * The input must match the variant. 0 to 2 expect DashboardSearchViewState, 3 and 4 expect
     * LazyListScope, 5 to 8 expect ProductListViewState, and the rest expect
     * OnlineCollectionViewState. A mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> (p1 as DashboardSearchViewState).copy(filterValues = items)
        // Variants 1 and 2 differ from 0 only in setting isAllValuesSelected to true or false.
        1 -> (p1 as DashboardSearchViewState).copy(filterValues = items, isAllValuesSelected = true)
        2 -> (p1 as DashboardSearchViewState).copy(filterValues = items, isAllValuesSelected = false)
        3 -> {
            val scope = p1 as LazyListScope
            // A null list gives zero rows here. Variant 4 instead requires items to be non-null.
            val list = items?.toList() ?: emptyList<Any?>()
            // The key is null, so rows are keyed by position. The content type and the row content
            // are both built over the same list, so the indexes line up.
            scope.items(list.size, null, BasketStockOutItemsDefault3(BasketStockOutItemsDefault1, list), composableLambdaInstance(-632812321, true, BasketStockOutItemsDefault4(list)) as @Composable LazyItemScope.(Int) -> Unit)
        }
        4 -> {
            val scope = p1 as LazyListScope
            val list = items!!
            scope.items(list.size, null, BasketSummaryItemsDefault3(BasketSummaryItemsDefault1, list), composableLambdaInstance(-632812321, true, BasketSummaryItemsDefault4(list)) as @Composable LazyItemScope.(Int) -> Unit)
        }
        // Items become appliedFilters and filterValues is emptied. Products show as loading,
        // coupon results are hidden and landing bottom sheet results are shown. Example: two
        // chosen filters give appliedFilters of size 2 and filterValues of size 0.
        5 -> (p1 as ProductListViewState).copy(appliedSort = OnlineFilterAndSortStates.FILTER, appliedFilters = items, filterValues = persistentListOf(), isAllValuesSelected = false, isProductsLoading = true, showCouponResults = false, showIsLandingBottomSheetResults = true)
        6 -> (p1 as ProductListViewState).copy(filterValues = items)
        7 -> (p1 as ProductListViewState).copy(filterValues = items, isAllValuesSelected = true)
        8 -> (p1 as ProductListViewState).copy(filterValues = items, isAllValuesSelected = false)
        // This mirrors variant 5 for collections. Here items must be non-null, and the loading
        // flag is isLoading.
        9 -> (p1 as OnlineCollectionViewState).copy(appliedSort = OnlineFilterAndSortStates.FILTER, appliedFilters = items!!, filterValues = persistentListOf(), isAllValuesSelected = false, isLoading = true, showCouponResults = false, showIsLandingBottomSheetResults = true)
        // Variants 10, 11 and the catch-all mirror 0 to 2 and 6 to 8 for the collection state.
        10 -> (p1 as OnlineCollectionViewState).copy(filterValues = items)
        11 -> (p1 as OnlineCollectionViewState).copy(filterValues = items, isAllValuesSelected = true)
        else -> (p1 as OnlineCollectionViewState).copy(filterValues = items, isAllValuesSelected = false)
    }
}
