/*
 * Builds the invoice detail effect from the view model's current order ID and a fetched invoice
 * URL.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.GetInvoiceUrlUseCase

internal class InvoiceDetailAction(
    private val viewModel: OrderDetailViewModel,
    private val state: GetInvoiceUrlUseCase.GetInvoiceUrlState.Success
) : () -> OrderDetailEffect {

    override fun invoke(): OrderDetailEffect {
        // A missing order or ID falls back to an empty key.
        val orderKey = viewModel.currentState.order?.orderId ?: ""
        return OrderDetailEffect.GoToInvoiceDetail(orderKey, state.invoiceUrl)
    }

}
