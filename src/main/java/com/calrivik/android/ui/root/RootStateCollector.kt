package com.calrivik.android.ui.root

import com.calrivik.android.ui.productdetail.ProductDetailStateCollector3

// Collects the view model state for the fragment.
internal class RootStateCollector(private val fragment: RootFragment) {
    suspend operator fun invoke() {
        // Suspends while the state is being collected. Cancel the calling coroutine to stop it.
        fragment.viewModel.state.collect(
            ProductDetailStateCollector3(
                fragment, 3
            )
        )
    }
}
