/*
 * Exposes the view model's product fetch as one suspending call.
 */
package com.cyrizo.a101.app.ui.home

class ProductsLoader(val viewModel: HomeViewModel) {
    suspend fun load() {
        viewModel.getProducts()
    }
}
