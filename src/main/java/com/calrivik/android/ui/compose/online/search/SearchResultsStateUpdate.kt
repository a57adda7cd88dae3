/*
 * Applies a fetched search response to the view state. It stops loading, keeps at most the first 5
 * result items, and stores the facets, both filter lists, the item counts and the share URL.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class SearchResultsStateUpdate(
    private val items: List<Any>,
    private val facets: List<Facet>,
    private val response: WawlabsOnlineRes?,
    private val topFilters: ImmutableList<FacetField>,
    private val allFilters: ImmutableList<FacetField>
) : (OnlineSearchViewState) -> OnlineSearchViewState {
    override fun invoke(currentState: OnlineSearchViewState): OnlineSearchViewState {
        return currentState.copy(
            isLoading = false,
            searchItemList = items.take(5).toImmutableList(),
            facetsList = facets.toImmutableList(),
            productCount = response?.totalItemCount.toString(),
            productTotalItemCount = response?.totalItemCount,
            topFilters = topFilters,
            allFilters = allFilters,
            sharedUrl = response?.sharedUrl
        )
    }
}
