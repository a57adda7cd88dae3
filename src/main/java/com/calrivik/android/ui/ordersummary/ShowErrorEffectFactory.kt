/*
 * Builds a ShowError effect carrying the Error result's throwable each time it is invoked.
 */
package com.calrivik.android.ui.ordersummary

import com.calrivik.android.domain.usecase.GetOrderUseCase

class ShowErrorEffectFactory(private val error: GetOrderUseCase.GetOrderState.Error) :
    () -> OrderSummaryEffect {
    override fun invoke() = OrderSummaryEffect.ShowError(error.throwable)
}
