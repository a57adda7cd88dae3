package com.calrivik.android.ui.productdetail

class TabStateObserverCoroutine(private val fragment: ProductDetailFragment) {

    suspend fun observe() {
        // Suspends until tabState completes. Each tab state goes to setDesc; every field is read
        // through a safe call, so a null state passes null for all four arguments.
        fragment.productViewModel.tabState.collect { value ->
            fragment.setDesc((value as ProductDetailTabState?)?.desc, (value as ProductDetailTabState?)?.video, (value as ProductDetailTabState?)?.returnConditions, (value as ProductDetailTabState?)?.installments)
        }
    }
}
