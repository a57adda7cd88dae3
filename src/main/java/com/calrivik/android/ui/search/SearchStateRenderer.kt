/*
 * Draws each SearchState emission onto the search fragment's views. Four blocks run in order, each
 * gated by which state fields are set: recent searches, category and product suggestions, the
 * product result list, and a fallback for a keyword with no results. The blocks do not exclude
 * each other, so a later block can hide views an earlier one showed, and their order decides what
 * appears when several fields are set. The state's page number picks whether results replace or
 * extend the list.
 */
package com.calrivik.android.ui.search

import android.view.View
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.data.util.Session
import kotlinx.coroutines.flow.FlowCollector

class SearchStateRenderer(private val fragment: SearchFragment) : FlowCollector<SearchState>
{
	override suspend fun emit(state: SearchState)
	{
		fragment.setLoadingState(state.isLoading)
		fragment.binding.tvSearchOthers.text = String.format(
			fragment.resString(R.string.search_others_suffix),
			state.keyword
		)
		
		// Recent-search mode shows the persona panel only when forYouList is non-empty and hides
		// the results, count, no-result and suggestion panels.
		if(state.oldSearchList != null)
		{
			fragment.binding.rvOldSearch.adapter = OldSearchAdapter(state.oldSearchList, fragment)
			fragment.binding.clOldSearch.visibleIf(state.oldSearchList.isNotEmpty())
			fragment.binding.clPersonaRecommendProduct.visibleIf(state.forYouList.isNotEmpty())
			fragment.binding.rvProductList.gone()
			fragment.binding.tvSearchCount.gone()
			fragment.binding.clNoSearch.gone()
			fragment.binding.clSuggestion.gone()
		}
		
		
		// Both lists must be non-null; each list hides itself when empty while the suggestion
		// container stays visible.
		if((state.categories != null) && (state.products != null))
		{
			fragment.binding.rvCategories.adapter =
				CategorySuggestionsAdapter(state.categories, fragment)
			fragment.binding.rvSuggestionProducts.adapter =
				ProductSuggestionsAdapter(state.products, fragment)
			
			fragment.binding.rvCategories.visibleIf(state.categories.isNotEmpty())
			fragment.binding.rvSuggestionProducts.visibleIf(state.products.isNotEmpty())
			fragment.binding.clSuggestion.visible()
			fragment.binding.rvProductList.gone()
			fragment.binding.tvSearchCount.gone()
			fragment.binding.clNoSearch.gone()
			fragment.binding.clOldSearch.gone()
			fragment.binding.clPersonaRecommendProduct.gone()
		}
		
		// Results need basketMap as well as productList, so nothing is drawn until the basket has
		// also loaded.
		if((state.productList != null) && (state.basketMap != null))
		{
			fragment.searchResults = state.productList
			// The popup is enabled when the store is the default one, when there is no address, or
			// when the user is not logged in.
			fragment.productsAdapter.shouldShowPopup =
				Session.isDefaultStore ||
						!Session.hasAddress() || !Session.isLoggedIn()
			// Page 1 replaces the adapter data through setData; any other page appends through
			// addData.
			if(state.page == 1)
			{
				fragment.setData(
					state.productList,
					state.basketMap,
					state.productTotalCount ?: 0
				)
				
				// An empty first page shows the no-result panel and logs the current search text
				// as a no-result event.
				if(state.productList.isNotEmpty())
				{
					fragment.binding.rvProductList.visible()
					fragment.binding.tvSearchCount.visible()
					fragment.binding.clNoSearch.gone()
				}
				else
				{
					fragment.binding.rvProductList.gone()
					fragment.binding.tvSearchCount.gone()
					
					fragment.binding.clNoSearch.visible()
					fragment.firebaseAnalyticsHelper.sendNoSearchEvent(fragment.binding.searchEditText.getText())
				}
				// With a category name the count is prefixed; for example, categoryName "Süt"
				// gives "Süt kategorisinden " followed by the formatted total.
				if(state.categoryName.isNullOrEmpty())
				{
					fragment.binding.tvSearchCount.text = String.format(
						fragment.resString(R.string.search_result_suffix),
						(state.productTotalCount ?: 0).toString()
					)
				}
				else
				{
					
					fragment.binding.tvSearchCount.text =
						state.categoryName + " kategorisinden " + String.format(
							fragment.resString(R.string.search_result_suffix),
							(state.productTotalCount ?: 0).toString()
						)
				}
			}
			else
			{
				// An empty basket map is replaced by a new empty HashMap before appending.
				if(state.basketMap.isEmpty())
				{
					fragment.addData(state.productList, HashMap())
				}
				else
				{
					fragment.addData(state.productList, state.basketMap)
				}
			}
			fragment.binding.clSuggestion.gone()
			fragment.binding.clOldSearch.gone()
			fragment.binding.clPersonaRecommendProduct.gone()
		}
		
		// This fallback applies when there is no result list, no suggestion products and no total
		// count, yet a keyword exists; searchType then refines it.
		if((state.productList.isNullOrEmpty() && state.products.isNullOrEmpty() &&
				state.productTotalCount.isNull())
			&& !state.keyword.isNullOrEmpty()
		)
		{
			fragment.binding.clSuggestion.visible()
			fragment.binding.rvCategories.gone()
			fragment.binding.rvSuggestionProducts.gone()
			fragment.binding.clOldSearch.gone()
			fragment.binding.clPersonaRecommendProduct.gone()
			if(state.searchType == "CategorySearch")
			{
				fragment.binding.clSuggestion.gone()
				fragment.binding.clNoSearch.visible()
				fragment.firebaseAnalyticsHelper.sendNoSearchEvent(fragment.binding.searchEditText.getText())
			}
			if(state.searchType == "FullSearch")
			{
				
				// FullSearch reads the list's current visibility, so results left visible by an
				// earlier emission suppress the no-result panel.
				if(fragment.binding.rvProductList.visibility == View.VISIBLE)
				{
					fragment.binding.clNoSearch.gone()
				}
				else
				{
					fragment.binding.clNoSearch.visible()
					fragment.firebaseAnalyticsHelper.sendNoSearchEvent(fragment.binding.searchEditText.getText())
				}
				fragment.binding.clSuggestion.gone()
			}
			
		}
	}
}
