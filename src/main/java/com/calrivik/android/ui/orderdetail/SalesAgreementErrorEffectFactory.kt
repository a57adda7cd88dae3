/*
 * Wraps the throwable of a sales agreement Error result in a new ShowError effect each time it is
 * invoked.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase

internal class SalesAgreementErrorEffectFactory(
    private val state: GetSalesAgreementUseCase.GetSalesAgreementState.Error
) : () -> OrderDetailEffect {
    override fun invoke(): OrderDetailEffect {
        return OrderDetailEffect.ShowError(state.throwable)
    }
}
