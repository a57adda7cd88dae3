/*
 * Sends a one-item update with code as the SKU and the given quantity, using type basic. It
 * suspends while a SetItemsEffectCollector collects the result flow.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.data.remote.model.output.SetItemsInputItem

class UpdateBasketItem(
    private val viewModel: BasketViewModel,
    private val code: String,
    private val quantity: Int
) {

    suspend operator fun invoke() {
        viewModel.updateItemsUseCase(
            list = arrayListOf(
                SetItemsInputItem(
                    sku = code,
                    qty = quantity
                )
            ),
            type = "basic"
        ).collect(
            SetItemsEffectCollector(viewModel)
        )
    }
}
