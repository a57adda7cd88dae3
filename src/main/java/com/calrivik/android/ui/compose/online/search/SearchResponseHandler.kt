/*
 * Turns a search response into either a redirect effect or a single results state update on the
 * view model. A response carrying a redirect deeplink only triggers the redirect, and the state
 * stays untouched.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.data.mapper.wawlabsOnlineMapper
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes

import kotlinx.collections.immutable.toImmutableList

data class SearchResponseHandler(
    private val viewModel: OnlineSearchViewModel
) {
    suspend operator fun invoke(response: WawlabsOnlineRes?) {
        // A null response also falls to the else branch, where every list becomes empty.
        if (response?.redirectDeeplink != null) {
            viewModel.setEffect(RedirectEffectFactory(response))
        } else {
            val facets = response?.facetFields ?: emptyList()
            // All filters join the data entries of every facet in order, and a facet with null
            // data adds nothing.
            val allFilters = facets
                .flatMap { it.data ?: emptyList() }
                .toImmutableList()

            // Top filters come only from named facets whose urlName is "c", capped at 5 entries
            // across all of them; two such facets with 3 entries each give 5.
            val topFilters = facets
                .filter { !it.name.isNullOrEmpty() && it.urlName == "c" }
                .flatMap { it.data ?: emptyList() }
                .take(5)
                .toImmutableList()

            val resItems = response?.res?.map { it.wawlabsOnlineMapper() } ?: emptyList()

            viewModel.setState(
                SearchResultsStateUpdate(
                    items = resItems,
                    facets = facets,
                    response = response,
                    topFilters = topFilters,
                    allFilters = allFilters
                )
            )
        }
    }
}
