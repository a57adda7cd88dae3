/*
 * Takes the throwable from a failed invoice URL request and wraps it in an error effect for the
 * screen.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.GetInvoiceUrlUseCase

internal class InvoiceErrorEffectFactory(
    private val state: GetInvoiceUrlUseCase.GetInvoiceUrlState.Error
) : () -> OrderDetailEffect.ShowError {

    override fun invoke(): OrderDetailEffect.ShowError {
        return OrderDetailEffect.ShowError(state.throwable)
    }

}
