package com.calrivik.android.ui.productlist

import kotlinx.coroutines.CoroutineScope

/**
 * Applies the fragment's view-model state to the product list screen.
 */
internal class StateCollector(private val fragment: ProductListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the state flow completes or the calling coroutine is cancelled.
        fragment.viewModel.state.collect { value ->
            val state = value as ProductListState
            fragment.setLoadingState(state.isLoading)
            // An empty or still-loading list never reaches setData, so the previously shown
            // items stay in place.
            if (!state.isLoading && state.list.isNotEmpty()) {
                // pendingFlag makes the request flag drop only on the first loaded, non-empty
                // list. Later emissions only refresh the data.
                if (!fragment.pendingFlag) {
                    fragment.pendingFlag = true
                    fragment.isRequestEnabled = false
                }
                fragment.setData(state.list, state.basketMap)
            }
            // Recommendations are applied whether or not loading has finished. A null title
            // becomes an empty string.
            if (state.recommendationProducts.isNotEmpty()) {
                fragment.subCategoryVerticalAdapter.setRecoData(state.recommendationProducts, state.recommendationProductsTitle.orEmpty())
            }
        }
    }
}
