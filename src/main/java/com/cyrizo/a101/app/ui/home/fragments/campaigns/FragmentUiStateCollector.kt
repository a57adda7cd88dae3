package com.cyrizo.a101.app.ui.home.fragments.campaigns

import com.calrivik.android.ui.productdetail.ProductDetailStateCollector3

internal class FragmentUiStateCollector(
    private val fragment: A101PlusCampaignsFragment,
) {

    suspend fun execute() {
        // Suspends for as long as plusViewModel's state flow keeps emitting.
        fragment.plusViewModel.uiState.collect(ProductDetailStateCollector3(fragment, 14))
    }
}
