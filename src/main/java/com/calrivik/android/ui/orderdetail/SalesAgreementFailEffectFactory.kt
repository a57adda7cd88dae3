/*
 * Builds a ShowFail effect from the title and message of a sales agreement Fail result, passing
 * both through unchanged.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase

internal class SalesAgreementFailEffectFactory(private val state: GetSalesAgreementUseCase.GetSalesAgreementState.Fail) : () -> OrderDetailEffect {
    override fun invoke(): OrderDetailEffect {
        return OrderDetailEffect.ShowFail(state.title, state.message)
    }
}
