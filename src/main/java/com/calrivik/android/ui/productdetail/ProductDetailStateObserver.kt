/*
 * Collects the view model's state for as long as the calling coroutine lives, giving every state
 * to ProductDetailStateCollector2. The call never returns normally and ends only by cancellation
 * or an exception.
 */
package com.calrivik.android.ui.productdetail

class ProductDetailStateObserver(private val fragment: ProductDetailFragment) {
    suspend operator fun invoke(): Nothing =
        fragment.productViewModel.state.collect(ProductDetailStateCollector2(fragment))
}
