package com.cyrizo.a101.app.ui.home

import com.calrivik.android.ui.productdetail.ProductDetailStateCollector3

class UiStateCollector(private val fragment: A101PlusHomeFragment) {
    suspend fun collect() {
        // Runs again on every RESUMED restart, before collection resumes.
        fragment.checkShouldNavigateToLogin()
        fragment.viewModel.uiState.collect(ProductDetailStateCollector3(fragment, 13))
    }
}
