/*
 * Turns each category-search state from the use case into view-model updates. An empty result
 * resets the state through SearchStateReducer in its category mode. An error sets a state through
 * SearchStateUpdater and then emits a CategorySearchErrorEffect. A success maps the first result
 * page to products and the facet categories to suggestions, then hands both to
 * BasketCouponListBuilder as the state update, along with the basket map and the title, query and
 * category id given at construction.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.data.mapper.wawlabsKapidaMapper
import com.calrivik.android.data.remote.model.output.CategorySuggestion
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaCategorySearchUseCase
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponListBuilder

class CategorySearchCollector(
    private val viewModel: SearchViewModel,
    private val query: String,
    private val title: String,
    private val categoryId: String,
) {

    /**
     * Suspending and declared as an operator, so an instance is called like a function from a
     * coroutine; each call handles one emitted state and may end without setting any state.
     */
    suspend operator fun invoke(category: WawlabsKapidaCategorySearchUseCase.WawlabsCategorySearchState) {
        when (category) {
            is WawlabsKapidaCategorySearchUseCase.WawlabsCategorySearchState.NoProductInSearch -> {
                viewModel.setState(SearchStateReducer(viewModel, query, 0))
            }

            is WawlabsKapidaCategorySearchUseCase.WawlabsCategorySearchState.Success -> {
                val searchProductList = arrayListOf<Product>()
                val suggestionList = arrayListOf<CategorySuggestion>()
                val getMap = category.basketMap

                // When the response is null nothing is set, so the screen keeps its previous
                // state.
                if (category.wawlabsSearchRes != null) {
                    // Every facet category becomes a suggestion with a null id and only its name.
                    category.wawlabsSearchRes.facet_fields?.let {
                        it.category?.forEach { data ->
                            suggestionList.add(
                                CategorySuggestion(
                                    id = null,
                                    name = data.name
                                )
                            )
                        }
                    }
                    // A null or empty result list also skips the update, so any suggestions
                    // collected above are dropped.
                    if (!category.wawlabsSearchRes.res.isNullOrEmpty()) {
                        category.wawlabsSearchRes.let {
                            // The state is only updated when the first result page has content
                            it.res?.first()?.page_content?.let { pageContent ->
                                pageContent.forEach { data ->
                                    searchProductList.add(
                                        wawlabsKapidaMapper(
                                            data
                                        )
                                    )
                                }
                                viewModel.setState(
                                    BasketCouponListBuilder(
                                        title,
                                        searchProductList,
                                        viewModel,
                                        getMap,
                                        suggestionList,
                                        query,
                                        categoryId
                                    )
                                )
                            }
                        }
                    }
                }
            }

            is WawlabsKapidaCategorySearchUseCase.WawlabsCategorySearchState.Error -> {
                viewModel.setState(SearchStateUpdater(viewModel, 7))
                viewModel.setEffect(CategorySearchErrorEffect(category))
            }
        }
    }
}
