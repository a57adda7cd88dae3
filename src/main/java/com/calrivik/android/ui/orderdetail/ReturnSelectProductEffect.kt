package com.calrivik.android.ui.orderdetail

import com.calrivik.android.data.remote.model.output.Order

/**
 * The provider type goes on as its value string, or null when the order has none.
 */
internal class ReturnSelectProductEffect(
    private val order: Order,
    private val viewModel: OrderDetailViewModel
) : () -> OrderDetailEffect {
    override fun invoke(): OrderDetailEffect =
        OrderDetailEffect.GoToReturnSelectProduct(order, viewModel.currentState.providerType?.value)
}
