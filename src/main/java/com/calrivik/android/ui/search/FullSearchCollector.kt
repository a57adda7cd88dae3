/*
 * Turns each full-search state from the use case into view-model updates and clears the
 * full-search check flag in every branch. An empty result resets the state through
 * SearchStateReducer in its full-search mode. An error sets a state through SearchStateUpdater,
 * clears the flag and emits a FullSearchErrorEffect. A success maps the first result page to
 * products and the facet categories to suggestions, then passes them with the total item count to
 * SearchResultStateUpdate.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.data.mapper.wawlabsKapidaMapper
import com.calrivik.android.data.remote.model.output.CategorySuggestion
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaFullSearchUseCase
import kotlin.jvm.internal.Ref

class FullSearchCollector(
    private val viewModel: SearchViewModel,
    private val query: String,
    private val title: String,
) {

    suspend operator fun invoke(category: WawlabsKapidaFullSearchUseCase.WawlabsFullSearchState) {
        when (category) {
            is WawlabsKapidaFullSearchUseCase.WawlabsFullSearchState.NoProductInSearch -> {
                viewModel.setWawlabsFullSearchCheck(check = false)
                viewModel.setState(SearchStateReducer(viewModel, query, 1))
            }

            is WawlabsKapidaFullSearchUseCase.WawlabsFullSearchState.Success -> {
                viewModel.setWawlabsFullSearchCheck(check = false)
                val searchProductList = arrayListOf<Product>()
                val categorySearchResult = arrayListOf<CategorySuggestion>()
                // Mutable box shared with SearchResultStateUpdate, which reads its element only
                // when the update runs; it is filled before that update is built, so a
                // total_item_count of 42 becomes searchTotalCount 42 and a missing count becomes
                // 0.
                val totalItems = Ref.IntRef()
                val getMap = category.basketMap
                // With a null response only the flag is cleared and the state is left as it was.
                category.wawlabsSearchRes?.let {
                    it.facet_fields?.let {
                        it.category?.forEach { data ->
                            categorySearchResult.add(
                                CategorySuggestion(
                                    id = null,
                                    name = data.name
                                )
                            )
                        }
                    }
                    // Null or empty results, or a first page without content, skip the state
                    // update and drop the collected suggestions.
                    if (!it.res.isNullOrEmpty()) {
                        it.res.let { res ->
                            totalItems.element = res.first().total_item_count ?: 0
                            // The state is only updated when the first result page has content
                            res.first().page_content?.let { pageContent ->
                                pageContent.forEach { data ->
                                    searchProductList.add(
                                        wawlabsKapidaMapper(
                                            data
                                        )
                                    )
                                }
                                // The title is passed on as text and only parsed to an Int when
                                // the update runs.
                                viewModel.setState(
                                    SearchResultStateUpdate(
                                        title,
                                        totalItems,
                                        viewModel,
                                        searchProductList,
                                        getMap,
                                        categorySearchResult,
                                        query
                                    )
                                )
                            }
                        }
                    }
                }
            }

            is WawlabsKapidaFullSearchUseCase.WawlabsFullSearchState.Error -> {
                viewModel.setState(SearchStateUpdater(viewModel, 9))
                viewModel.setWawlabsFullSearchCheck(check = false)
                viewModel.setEffect(FullSearchErrorEffect(category))
            }
        }
    }

}
