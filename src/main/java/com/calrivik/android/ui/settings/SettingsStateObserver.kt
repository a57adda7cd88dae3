package com.calrivik.android.ui.settings

import com.calrivik.android.ui.productdetail.ProductDetailStateCollector3

class SettingsStateObserver(private val fragment: SettingsFragment){
    suspend operator fun invoke() {
        // Each state value goes to a ProductDetailStateCollector3 built with this fragment and 5.
        fragment.viewModel.state.collect(ProductDetailStateCollector3(fragment, 5))
    }
}
