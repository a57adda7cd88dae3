/*
 * Renders each emitted state. The loading flag always goes to the fragment, while the result views
 * change only once loading is false and isFinalState is true.
 */
package com.calrivik.android.ui.stockstore

import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.databinding.FragmentStockStoreBinding
import kotlinx.coroutines.flow.FlowCollector

class StockStoreStateRenderer(
    private val fragment: StockStoreFragment,
    private val binding: FragmentStockStoreBinding,
) : FlowCollector<StockStoreState> {
    override suspend fun emit(value: StockStoreState) {
        fragment.setLoadingState(value.loading)
        // A state with loading=true, or with isFinalState=false, updates only the loading
        // indicator.
        if (!value.loading && value.isFinalState) {
            if (value.storeStockList.isNotEmpty()) {
                binding.clNotFound.gone()
                binding.llContent.visible()
                // Every qualifying emission builds a new adapter from the current list and the
                // fragment.
                binding.rvStoreStock.adapter = StockStoreAdapter(value.storeStockList, fragment)
            } else {
                binding.clNotFound.visible()
            }
        }
    }
}
