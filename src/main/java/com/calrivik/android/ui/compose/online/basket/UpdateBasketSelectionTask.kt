/*
 * Removes the given skus from the basket. run reports the matching products as removed, closes
 * selection mode and the delete popup, then asks the view model to clear the basket or zero
 * quantities.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.SetItemsInputItem

internal class UpdateBasketSelectionTask(
    private val skus: List<String>,
    private val viewModel: OnlineBasketViewModel,
    private val clearAll: Boolean
) {
    suspend fun run() {
        // For each sku, matching products add the lower of normal and discounted price divided by
        // 100. For example, normal 1500 and discounted 1200 gives 12.0. A missing price counts as
        // 0.0, and each matched product's metadata id is set to its sku.
        val updatedCheckedProductPrice = skus.sumOf { sku ->
            viewModel.currentState.productList.sumOf { product ->
                if (sku != product.sku) return@sumOf 0.0
                (if ((product.totalPrice?.normal ?: 0.0) > (product.totalPrice?.discounted ?: 0.0)) {
                    product.totalPrice?.discounted?.div(100)
                } else {
                    product.totalPrice?.normal?.div(100)
                }).also {
                    product.metadata?.id = product.sku
                } ?: 0.0
            }
        }

        // Tracking reads productList before any quantity update is sent, so the removed products
        // are still there to report.
        viewModel.trackRemoveFromCart(
            viewModel.currentState.productList.filter { it.sku in skus }
        )
        viewModel.setState {
            copy(isSelectableItemVisible = false, checkedProductIds = emptySet(), isSelectAllProducts = false, showDeleteSelectedProductsPopup = false)
        }
        // clearAll empties the basket. Otherwise every given sku (the checked ids, taken before the
        // state above cleared them) is sent with quantity 0.
        if (clearAll) {
            viewModel.clearBasket()
        } else {
            viewModel.updateProductQuantity(
                products = skus.map {
                    SetItemsInputItem(
                        sku = it,
                        qty = 0
                    )
                }
            )
        }
    }
}
