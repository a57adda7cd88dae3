/*
 * Turns an invoice URL Fail state into a fail effect that carries its title and message.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.GetInvoiceUrlUseCase

internal class InvoiceFailEffectFactory(
    private val state: GetInvoiceUrlUseCase.GetInvoiceUrlState.Fail
) : () -> OrderDetailEffect.ShowFail {

    override fun invoke(): OrderDetailEffect.ShowFail {
        return OrderDetailEffect.ShowFail(state.title, state.message)
    }

}
