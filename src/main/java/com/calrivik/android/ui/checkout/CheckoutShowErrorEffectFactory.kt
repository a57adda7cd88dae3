/*
 * Wraps a get-order error into a ShowError effect carrying its throwable and whether a retry is
 * offered.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetOrderUseCase

class CheckoutShowErrorEffectFactory(
    private val error: GetOrderUseCase.GetOrderState.Error,
    private val canRetry: Boolean,
) : Function0<CheckoutEffect> {

    override fun invoke(): CheckoutEffect = CheckoutEffect.ShowError(
        error.throwable,
        canRetry
    )
}
