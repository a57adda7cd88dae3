/*
 * Maps an invoice-URL use case result onto the view model. Fail, Error and Success each become an
 * effect, and any other state only clears loading.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.GetInvoiceUrlUseCase

internal class InvoiceUrlStateHandler(private val viewModel: OrderDetailViewModel) {
    operator fun invoke(pendingState: GetInvoiceUrlUseCase.GetInvoiceUrlState) {
        // Runs before the branch, so loading ends for every result, including unmatched ones.
        viewModel.setState(LoadingToggleReducer.CLEAR)

        when (pendingState) {
            is GetInvoiceUrlUseCase.GetInvoiceUrlState.Fail -> viewModel.setEffect(InvoiceFailEffectFactory(pendingState))
            is GetInvoiceUrlUseCase.GetInvoiceUrlState.Error -> viewModel.setEffect(InvoiceErrorEffectFactory(pendingState))
            is GetInvoiceUrlUseCase.GetInvoiceUrlState.Success -> viewModel.setEffect(InvoiceDetailAction(viewModel, pendingState))
            else -> {}
        }

    }
}
