/*
 * Renders each SearchState emitted by the view model onto the SearchFragment's views, choosing
 * which of the history, suggestion, recommendation, result and no-result panels are shown. The
 * blocks run in order against the same binding, so a later block can hide what an earlier one
 * showed. For example, a state carrying both a product list and a basket map hides the suggestion
 * and history panels that earlier blocks may have revealed. Page 1 of results replaces the adapter
 * data through setData, and later pages append through addData. The final block reads
 * rvProductList's current visibility, so its outcome depends on what earlier states left on
 * screen.
 */
package com.calrivik.android.ui.search

import android.view.View
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.data.util.Session
import kotlinx.coroutines.flow.FlowCollector

class SearchStateCollector(
    private val fragment: SearchFragment
) : FlowCollector<SearchState> {

    override suspend fun emit(value: SearchState) {
        value.forYouList.size.toString()

        with(fragment) {
            setLoadingState(value.isLoading)
            binding.tvSearchOthers.text =
                String.format(resString(R.string.search_others_suffix), value.keyword)

            // A non-null history list hides the result, count, no-result and suggestion panels
            // even when it is empty; the history panel itself shows only when the list has
            // entries.
            if (value.oldSearchList != null) {
                binding.rvOldSearch.adapter = OldSearchAdapter(value.oldSearchList, this)
                binding.clOldSearch.visibleIf(value.oldSearchList.isNotEmpty())
                binding.rvProductList.gone()
                binding.tvSearchCount.gone()
                binding.clNoSearch.gone()
                binding.clSuggestion.gone()
            }

            // Suggestions need both categories and products to be non-null. Each recycler then
            // shows only if its own list is non-empty, while the suggestion container is shown
            // either way.
            if (value.categories != null && value.products != null) {
                binding.rvCategories.adapter =
                    CategorySuggestionsAdapter(value.categories, this)
                binding.rvSuggestionProducts.adapter =
                    ProductSuggestionsAdapter(value.products, this)
                binding.rvCategories.visibleIf(value.categories.isNotEmpty())
                binding.rvSuggestionProducts.visibleIf(value.products.isNotEmpty())
                binding.clSuggestion.visible()
                binding.rvProductList.gone()
                binding.tvSearchCount.gone()
                binding.clNoSearch.gone()
                binding.clOldSearch.gone()
                binding.clPersonaRecommendProduct.gone()
            }

            // Persona recommendations show only when searchType is null or empty. The adapter is
            // created once and reused on later emissions, and a missing basket map is passed as an
            // empty one.
            if (value.forYouList.isNotEmpty() && value.searchType.isNullOrEmpty()) {
                if (!binding.personaRecommendedProducts.isAdapterInitialized()) {
                    binding.personaRecommendedProducts.initAdapter(this)
                }
                binding.personaRecommendedProducts.setTitle(value.personaTitle ?: "")
                binding.personaRecommendedProducts.setProductList(
                    value.forYouList,
                    value.basketMap ?: HashMap()
                )
                binding.personaRecommendedProducts.visible()
                binding.clPersonaRecommendProduct.visible()
            } else {
                binding.clPersonaRecommendProduct.gone()
            }

            // Results are handled only when both the product list and the basket map are present;
            // otherwise this whole block is skipped, including the screen event.
            if (value.productList != null && value.basketMap != null) {
                firebaseAnalyticsHelper.setScreenEvent(
                    "Arama Sonuç".addAnalyticAppSuffix(),
                    "Arama".addAnalyticAppSuffix()
                )

                // The search event goes out only while the loading indicator is not visible, as
                // reported after setLoadingState ran above.
                if (!isLoadingVisible()) {
                    viewModel.setEvent(SearchEvent.FacebookSearchEvent(value.productList))
                }
                searchResults = value.productList
                // The popup flag is true when any one of three session conditions holds: the store
                // is the default store, there is no address, or the user is not logged in.
                productsAdapter.shouldShowPopup =
                    Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn()

                // Page 1 replaces the list and sets the count text; any other page appends to what
                // is already shown and leaves the count text unchanged.
                if (value.page == 1) {
                    setData(value.productList, value.basketMap, value.productTotalCount ?: 0)
                    if (value.productList.isNotEmpty()) {
                        binding.rvProductList.visible()
                        binding.tvSearchCount.visible()
                        binding.clNoSearch.gone()
                    } else {
                        binding.rvProductList.gone()
                        binding.tvSearchCount.gone()
                        binding.clNoSearch.visible()

                        firebaseAnalyticsHelper.sendNoSearchEvent(binding.searchEditText.getText())
                    }

                    // With a category name, the category is put in front of the formatted result
                    // suffix. A null productTotalCount is shown as 0 in both branches.
                    if (!value.categoryName.isNullOrEmpty()) {
                        binding.tvSearchCount.text =
                            "${value.categoryName} kategorisinden ${String.format(resString(R.string.search_result_suffix), (value.productTotalCount ?: 0).toString())}"
                    } else {
                        binding.tvSearchCount.text =
                            String.format(
                                resString(R.string.search_result_suffix),
                                (value.productTotalCount ?: 0).toString()
                            )
                    }
                } else {
                    if (value.basketMap.isEmpty()) {
                        addData(value.productList, hashMapOf())
                    } else {
                        addData(value.productList, value.basketMap)
                    }
                }
                binding.clSuggestion.gone()
                binding.clOldSearch.gone()
                binding.clPersonaRecommendProduct.gone()
            }

            // This block applies only when there are no results, no product suggestions and no
            // total count, and it acts only for a non-empty keyword. It first shows the suggestion
            // container with both of its recyclers hidden.
            if (value.productList.isNullOrEmpty() &&
                value.products.isNullOrEmpty() &&
                value.productTotalCount.isNull()
            ) {
                if (!value.keyword.isNullOrEmpty()) {
                    binding.searchEditText.setIconGone()
                    binding.clSuggestion.visible()
                    binding.rvCategories.gone()
                    binding.rvSuggestionProducts.gone()
                    binding.clOldSearch.gone()
                    binding.clPersonaRecommendProduct.gone()

                    // CategorySearch swaps the suggestion container for the no-result panel and
                    // logs a no-search event with the current text.
                    if (value.searchType == "CategorySearch") {
                        binding.clSuggestion.gone()
                        binding.clNoSearch.visible()
                        firebaseAnalyticsHelper.sendNoSearchEvent(binding.searchEditText.getText())
                    }
                    if (value.searchType == "FullSearch") {
                        // FullSearch shows the no-result panel, and logs the event, only if an
                        // earlier state has not left the result list visible.
                        if (binding.rvProductList.visibility == View.VISIBLE) {
                            binding.clNoSearch.gone()
                        } else {
                            binding.clNoSearch.visible()
                            firebaseAnalyticsHelper.sendNoSearchEvent(binding.searchEditText.getText())
                        }
                        binding.clSuggestion.gone()
                    }
                }
            }
        }
    }
}
