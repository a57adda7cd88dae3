/*
 * Turns a Fail result of the sales-agreement use case into a ShowFail effect. It copies the title
 * and message and always sets shouldBack to true.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase

internal class SalesAgreementFailEffect(
    private val fail: GetSalesAgreementUseCase.GetSalesAgreementState.Fail
) : () -> OnlineOrderDetailEffect {
    override fun invoke(): OnlineOrderDetailEffect =
        OnlineOrderDetailEffect.ShowFail(
            title = fail.title,
            message = fail.message,
            shouldBack = true
        )
}
