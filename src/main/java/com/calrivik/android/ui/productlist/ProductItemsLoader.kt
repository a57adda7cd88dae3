/*
 * Sends one product and quantity as a single-item "basic" update through the view model's use
 * case, and hands each emitted state to a ProductListStateCollector.
 */
package com.calrivik.android.ui.productlist

import com.calrivik.android.data.remote.model.output.SetItemsInputItem

internal class ProductItemsLoader(
    private val viewModel: ProductListViewModel,
    private val productId: String,
    private val quantity: Int,
) {
    suspend fun load() {
        // collect suspends until the flow completes, so load returns only after the update stream
        // ends.
        viewModel.updateItemsUseCase(
            arrayListOf(SetItemsInputItem(productId, quantity)),
            "basic",
        ).collect(ProductListStateCollector(viewModel))
    }
}
