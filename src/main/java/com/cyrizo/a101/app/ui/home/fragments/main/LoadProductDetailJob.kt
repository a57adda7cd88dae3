/*
 * Collects the product detail flow for one id, handing each state to ProductDetailCollector.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

suspend fun MainViewModel.loadProductDetail(productId: String) {
    productRepository.getProductDetail(productId)
        .collect(ProductDetailCollector(this))
}
