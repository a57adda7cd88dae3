/*
 * Builds a state update from a search Success: loading ends and the product list keeps only the
 * items whose inStock is true.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.SearchByChannelUseCase

import kotlinx.collections.immutable.toImmutableList

class InStockItemsUpdater(
    private val state: SearchByChannelUseCase.SearchByChannelState
) : (DashboardCorpRecommendationState) -> DashboardCorpRecommendationState {

    override fun invoke(current: DashboardCorpRecommendationState): DashboardCorpRecommendationState {
        val success = state as SearchByChannelUseCase.SearchByChannelState.Success
        val allItems = success.items ?: emptyList()
        val inStockItems = allItems.filter { item ->
            item.inStock == true
        }
        // Null items give a null list, but items [A true, B false, C null] give [A]. A state that
        // is not Success fails the cast above.
        return current.copy(loading = false, productList = success.items?.let { inStockItems.toImmutableList() })
    }
}
