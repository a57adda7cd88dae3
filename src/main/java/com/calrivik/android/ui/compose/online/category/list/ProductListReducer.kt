/*
 * Packs several unrelated callbacks into one function object whose branch is fixed by caseIndex at
 * construction. The companion hands out one shared instance per case, cast to the function type
 * its caller needs. Cases 0–1 are event handlers that do nothing, 2–5 set deep link patterns, 6–9
 * configure navigation arguments, and 10 onward return a modified copy of ProductListViewState. An
 * index with no branch, such as 28, falls into the else branch, which only clears isLoading.
 */
package com.calrivik.android.ui.compose.online.category.list

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavType
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Shared callback of the product list screen: no-op event handlers, deep link and
 * navigation argument builders and state reducers. [caseIndex] selects the behaviour.
 */
class ProductListReducer(
    private val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Each branch casts value to the type its case expects, so passing any other type throws
     * ClassCastException at that cast. The configuration cases return Unit, while the reducer
     * cases return a new state.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            // Cases 0 and 1 ignore their argument entirely.
            0 -> Unit

            1 -> Unit

            // The braced names in each pattern are placeholders that navigation fills from
            // arguments of the same names. Cases 2 to 5 differ only in pageName and in the query
            // keys they use.
            2 -> {
                (value as NavDeepLinkDslBuilder).uriPattern =
                    "shop://redirect.example?pageName=BRANDS&value={selected_item_id}&categoryId={category_id}"
                Unit
            }

            3 -> {
                (value as NavDeepLinkDslBuilder).uriPattern =
                    "shop://redirect.example?pageName=PRODUCT_LIST&selectedItemId={selected_item_id}&categoryId={category_id}"
                Unit
            }

            4 -> {
                (value as NavDeepLinkDslBuilder).uriPattern =
                    "shop://redirect.example?pageName=PROMOTIONS&id={selected_item_id}&categoryId={category_id}&collectionData={collection_data}"
                Unit
            }

            5 -> {
                (value as NavDeepLinkDslBuilder).uriPattern =
                    "shop://redirect.example?pageName=PRODUCT_CATEGORY_LIST&id={selected_item_id}&hids={hids_data}"
                Unit
            }

            // Cases 6, 8 and 9 are identical and declare a nullable string argument. Case 7
            // declares a non-nullable string, which must be supplied unless a default is set
            // elsewhere.
            6 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }

            7 -> {
                (value as NavArgumentBuilder).type = NavType.StringType
                Unit
            }

            8 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }

            9 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }

            // Each reducer copies the state, so the input is left unchanged and any field not
            // named keeps its value.
            10 -> (value as ProductListViewState).copy(
                checkedFilterDetailIds = persistentListOf()
            )

            11 -> (value as ProductListViewState).copy(
                isLoading = true,
                isNoResult = false
            )

            // Cases 12 and 16 behave exactly like the else branch.
            12 -> (value as ProductListViewState).copy(
                isLoading = false
            )

            13 -> (value as ProductListViewState).copy(
                isLoading = false,
                showFail = true
            )

            // Cases 14 and 15 are identical, and so are 13 and 17, and 19 and 20.
            14 -> (value as ProductListViewState).copy(
                isLoading = true
            )

            15 -> (value as ProductListViewState).copy(
                isLoading = true
            )

            16 -> (value as ProductListViewState).copy(
                isLoading = false
            )

            17 -> (value as ProductListViewState).copy(
                isLoading = false,
                showFail = true
            )

            18 -> (value as ProductListViewState).copy(
                showSortModal = true
            )

            19 -> (value as ProductListViewState).copy(
                showSignInDialog = false
            )

            20 -> (value as ProductListViewState).copy(
                showSignInDialog = false
            )

            21 -> (value as ProductListViewState).copy(
                showSortModal = false,
                isFiltersShow = false
            )

            22 -> (value as ProductListViewState).copy(
                filterAndSortState = OnlineFilterAndSortStates.FILTER
            )

            23 -> (value as ProductListViewState).copy(
                showFail = false
            )

            // Case 24 clears the selections and the applied flag but leaves appliedFilters as they
            // were, unlike case 25.
            24 -> (value as ProductListViewState).copy(
                checkedFilterDetailIds = persistentListOf(),
                isAppliedFilter = false
            )

            // Restores the default filters and empties selections and filter items.
            // isClearedFilters never goes from true to false here. It becomes true if a filter was
            // applied or appliedFilters had entries. Example: isAppliedFilter false and
            // appliedFilters [a] gives true, while null appliedFilters gives false unless it was
            // already set.
            25 -> {
                // All arguments of the copy read the old state, so isClearedFilters checks the
                // applied filters from before they are replaced with the defaults.
                val state = value as ProductListViewState
                state.copy(
                    appliedFilters = state.defaultFilters.toImmutableList(),
                    filterDetailList = persistentListOf(),
                    isClearedFilters = state.isClearedFilters || state.isAppliedFilter || state.appliedFilters?.isNotEmpty() == true,
                    checkedFilterDetailIds = persistentListOf(),
                    isAppliedFilter = false
                )
            }

            26 -> (value as ProductListViewState).copy(
                showSignInDialog = true
            )

            27 -> (value as ProductListViewState).copy(
                isFiltersShow = true,
                filterAndSortState = OnlineFilterAndSortStates.FILTER
            )

            else -> (value as ProductListViewState).copy(
                isLoading = false
            )
        }
    }

    /**
     * What each instance does is set only by its caseIndex, not by its name. For example,
     * clearFiltersReducer (case 12) only sets isLoading to false.
     */
    companion object {
        /**
         * Generic function types are erased at runtime, so these casts always succeed. A wrong
         * argument type only fails later, when the function is invoked.
         */
        @Suppress("UNCHECKED_CAST")
        val onProductListEvent = ProductListReducer(caseIndex = 0) as (ProductListEvent) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onAddToBasketEvent = ProductListReducer(caseIndex = 1) as (AddToBasketEvent) -> Unit
        val brandsDeepLink = ProductListReducer(caseIndex = 2)
        val productListDeepLink = ProductListReducer(caseIndex = 3)
        val promotionsDeepLink = ProductListReducer(caseIndex = 4)
        val productCategoryListDeepLink = ProductListReducer(caseIndex = 5)
        val categoryIdNullableArgument = ProductListReducer(caseIndex = 6)
        val categoryIdArgument = ProductListReducer(caseIndex = 7)
        val selectedItemIdNullableArgument = ProductListReducer(caseIndex = 8)
        val collectionDataNullableArgument = ProductListReducer(caseIndex = 9)
        val clearStateReducer = stateReducer(caseIndex = 10)
        val loadingStateReducer = stateReducer(caseIndex = 11)
        val clearFiltersReducer = stateReducer(caseIndex = 12)
        val filterLoadingReducer = stateReducer(caseIndex = 13)
        val sortLoadingReducer = stateReducer(caseIndex = 14)
        val sortReducer = stateReducer(caseIndex = 15)
        val errorStateReducer = stateReducer(caseIndex = 16)
        val emptyStateReducer = stateReducer(caseIndex = 17)
        val recommendationReducer = stateReducer(caseIndex = 18)
        val basketReducer = stateReducer(caseIndex = 19)
        val wishlistReducer = stateReducer(caseIndex = 20)
        val filterResetReducer = stateReducer(caseIndex = 21)
        val filterAppliedReducer = stateReducer(caseIndex = 22)
        val pageResetReducer = stateReducer(caseIndex = 23)
        val pageLoadedReducer = stateReducer(caseIndex = 24)
        val refreshReducer = stateReducer(caseIndex = 25)
        val defaultFiltersReducer = stateReducer(caseIndex = 26)
        val filterSheetReducer = stateReducer(caseIndex = 27)
        /**
         * Case 28 has no branch of its own, so this reducer only sets isLoading to false.
         */
        val sortSheetReducer = stateReducer(caseIndex = 28)

        // State cases are handed to setState, which takes a reducer of the view state.
        @Suppress("UNCHECKED_CAST")
        private fun stateReducer(caseIndex: Int) =
            ProductListReducer(caseIndex) as (ProductListViewState) -> ProductListViewState
    }
}
