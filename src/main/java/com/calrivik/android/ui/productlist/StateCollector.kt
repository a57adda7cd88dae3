package com.calrivik.android.ui.productlist

import com.calrivik.android.ui.productdetail.ProductDetailStateCollector3
import kotlinx.coroutines.CoroutineScope

/**
 * Bridges the fragment's view-model state into ProductDetailStateCollector3 with the argument 1.
 */
internal class StateCollector(private val fragment: ProductListFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the state flow completes or the calling coroutine is cancelled.
        fragment.viewModel.state.collect(ProductDetailStateCollector3(fragment, 1))
    }
}
