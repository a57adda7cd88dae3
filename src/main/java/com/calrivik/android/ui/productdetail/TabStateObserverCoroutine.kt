package com.calrivik.android.ui.productdetail

class TabStateObserverCoroutine(private val fragment: ProductDetailFragment) {

    suspend fun observe() {
        // Suspends until tabState completes. Kind 0 passes each tab state to setDesc.
        fragment.getProductViewModel().tabState.collect(ProductDetailStateCollector3(fragment, 0))
    }
}
