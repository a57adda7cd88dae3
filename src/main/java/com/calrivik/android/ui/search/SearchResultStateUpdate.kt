/*
 * Builds the full-search result state from scratch instead of copying the previous one, so any
 * field not passed here takes its SearchState default.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.data.remote.model.output.CategorySuggestion
import com.calrivik.android.data.remote.model.output.Product
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class SearchResultStateUpdate(
    private val title: String,
    private val totalItems: Ref.IntRef,
    private val viewModel: SearchViewModel,
    private val searchProductList: List<Product>,
    private val getMap: HashMap<String, Int>,
    private val categorySearchResult: List<CategorySuggestion>?,
    private val query: String,
) : Function1<SearchState, SearchState> {

    /**
     * totalCount comes from parsing the title, so "15" gives 15 and non-numeric text throws
     * NumberFormatException. categoryId and barcode come from the previous state, while
     * personaTitle and forYouList are read from the view model's current state.
     */
    override fun invoke(previousState: SearchState): SearchState {
        return SearchState(
            isLoading = false,
            searchProductList = searchProductList,
            isFullSearch = getMap,
            totalCount = title.toInt(),
            categoryId = previousState.categoryId,
            barcode = previousState.barcode,
            searchTotalCount = totalItems.element,
            suggestionsList = categorySearchResult,
            searchText = query,
            personaTitle = (viewModel.currentState as SearchState).personaTitle,
            forYouList = (viewModel.currentState as SearchState).forYouList
        )
    }

}
