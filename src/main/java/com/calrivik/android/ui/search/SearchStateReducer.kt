/*
 * Builds a fresh search state for an empty result, with mode picking the variant: 0 for category
 * search, 1 for full search and anything else for plain search. Every variant stops loading,
 * empties the basket map and the product title, and keeps categoryId and barcode from the previous
 * state. It also carries personaTitle and forYouList over from the view model's current state.
 */
package com.calrivik.android.ui.search

import kotlin.jvm.functions.Function1

class SearchStateReducer(
    private val viewModel: SearchViewModel,
    private val query: String,
    private val mode: Int,
) : Function1<SearchState, SearchState> {

    override fun invoke(previousState: SearchState): SearchState {
        return when (mode) {
            // Category search sets the product list, total count and product suggestions to null.
            0 -> SearchState(
                isLoading = false,
                searchProductList = null,
                isFullSearch = hashMapOf(),
                categoryId = previousState.categoryId,
                barcode = previousState.barcode,
                searchTotalCount = null,
                productSuggestionsList = null,
                searchType = "CategorySearch",
                searchText = query,
                searchProductTitle = "",
                forYouList = (viewModel.currentState as SearchState).forYouList,
                personaTitle = (viewModel.currentState as SearchState).personaTitle
            )

            // Full search sets the total count to 0 and an empty suggestions list while leaving
            // the product list at its default.
            1 -> SearchState(
                isLoading = false,
                isFullSearch = hashMapOf(),
                totalCount = 0,
                categoryId = previousState.categoryId,
                barcode = previousState.barcode,
                searchTotalCount = null,
                productSuggestionsList = ArrayList(),
                searchType = "FullSearch",
                searchText = query,
                searchProductTitle = "",
                forYouList = (viewModel.currentState as SearchState).forYouList,
                personaTitle = (viewModel.currentState as SearchState).personaTitle
            )

            else -> SearchState(
                isLoading = false,
                isFullSearch = hashMapOf(),
                categoryId = previousState.categoryId,
                barcode = previousState.barcode,
                productSuggestionsList = ArrayList(),
                searchType = "Search",
                searchText = query,
                searchProductTitle = "",
                forYouList = (viewModel.currentState as SearchState).forYouList,
                personaTitle = (viewModel.currentState as SearchState).personaTitle
            )
        }
    }

}
