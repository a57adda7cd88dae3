/*
 * Sends a single basket line with the given quantity to updateItemsUseCase with "basic" and
 * collects the states into ProductDetailStateCollector4. A null productId falls back to
 * resolveProductId.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.data.remote.model.output.SetItemsInputItem

suspend fun updateBasketItemsSuspend(
    viewModel: ProductDetailViewModel,
    productId: String?,
    quantity: Int
) {
    val item = SetItemsInputItem(productId ?: viewModel.resolveProductId(), quantity)
    viewModel.updateItemsUseCase.invoke(arrayListOf(item), "basic").collect(ProductDetailStateCollector4(viewModel))
}
