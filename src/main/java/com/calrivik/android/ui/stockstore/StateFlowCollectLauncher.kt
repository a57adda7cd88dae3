/*
 * Collects the fragment's view-model state into a StockStoreStateRenderer bound to the given
 * binding. launch suspends for as long as collection runs.
 */
package com.calrivik.android.ui.stockstore

import com.calrivik.android.databinding.FragmentStockStoreBinding

class StateFlowCollectLauncher(
    private val fragment: StockStoreFragment,
    private val binding: FragmentStockStoreBinding,
) {
    suspend fun launch() {
        fragment.viewModel.state.collect(StockStoreStateRenderer(fragment, binding))
    }
}
