/*
 * Turns each outcome of the Wawlabs search use case into a SearchViewModel update: a reducer is
 * set as the new state, and an error also posts a message effect. On success, category facets
 * become CategorySuggestion entries with a null first argument, and products are mapped from the
 * first result page.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.data.mapper.wawlabsKapidaMapper
import com.calrivik.android.data.remote.model.output.CategorySuggestion
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchUseCase

/**
 * Handle Wawlabs search use case state
 */
class WawlabsSearchStateHandler(
    private val viewModel: SearchViewModel,
    private val keyword: String
) {
    fun handle(state: WawlabsKapidaSearchUseCase.WawlabsSearchState) {
        when (state) {
            is WawlabsKapidaSearchUseCase.WawlabsSearchState.NoProductInSearch -> {
                viewModel.setState(SearchStateReducer.OnNoProductInSearch(viewModel, keyword))
            }
            is WawlabsKapidaSearchUseCase.WawlabsSearchState.Success -> {
                val productList = mutableListOf<Any>()
                val categorySuggestions = mutableListOf<CategorySuggestion>()
                // A missing response, facet fields or category list leaves the suggestions empty
                // instead of failing.
                state.wawlabsSearchRes?.facet_fields
                    ?.category
                    ?.forEach { category ->
                        categorySuggestions.add(
                            CategorySuggestion(null, category.name)
                        )
                    }

                // State is only updated when the first result page has content
                state.wawlabsSearchRes?.res?.firstOrNull()?.page_content?.let { pageContent ->
                    pageContent.forEach {
                        productList.add(it.wawlabsKapidaMapper())
                    }
                    // When the first page or its content is null, no state is set at all, so the
                    // screen keeps whatever the previous state showed.
                    viewModel.setState(
                        SearchStateReducer.OnWawlabsSearchSuccess(
                            viewModel,
                            categorySuggestions,
                            productList,
                            keyword
                        )
                    )
                }
            }
            is WawlabsKapidaSearchUseCase.WawlabsSearchState.Error -> {
                // The OnError state is set before the message is emitted as a one-off effect.
                viewModel.setState(SearchStateReducer.OnError(viewModel))
                viewModel.setEffect { SearchContract.SearchEffect.ErrorMessage(state.message) }
            }
        }
    }
}
