/*
 * Collects the products flow for the stored cdhCode into a ProductsCollector.
 */
package com.cyrizo.a101.app.ui.home

suspend fun ProductsFetcher(
    viewModel: HomeViewModel,
) {
    viewModel.productRepository.getProducts(
        cdhCode = viewModel.preferenceHelperImp.cdhCode,
    ).collect(ProductsCollector(viewModel))
}
