/*
 * Turns an Error result of the sales-agreement use case into a ShowError effect carrying its
 * throwable, with the second argument fixed to true.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase

internal class SalesAgreementErrorEffect(
    private val error: GetSalesAgreementUseCase.GetSalesAgreementState.Error
) : () -> OnlineOrderDetailEffect {
    override fun invoke(): OnlineOrderDetailEffect =
        OnlineOrderDetailEffect.ShowError(error.throwable,true)
}
