package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.SetItemsInputItem

/** Sets the SKU's quantity to zero and removes the matching product from the list. */
suspend fun UpdateSkuQuantityEffect(viewModel: OnlineBasketViewModel, sku: String) {
    viewModel.setState { copy(loadingProducts = loadingProducts + sku) }
    // A quantity of 0 is sent for the single SKU.
    val quantityUpdates = listOf(SetItemsInputItem(sku, 0))
    viewModel.updateProductQuantity(quantityUpdates)
    // This lookup runs after the update call. If no product has this SKU, the list passed on holds
    // null.
    val foundProduct = viewModel.currentState.productList
        .find { it.sku == sku }
    viewModel.trackRemoveFromCart(listOf(foundProduct))
}
