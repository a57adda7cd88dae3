/*
 * Turns a failed order lookup into a ShowFail effect, copying its title and message and setting
 * two flags from the constructor switches.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetOrderUseCase

/**
 * Builds [CheckoutEffect.ShowFail] from a Fail [GetOrderUseCase.GetOrderState].
 */
class FailEffectProvider(
    private val failState: GetOrderUseCase.GetOrderState,
    private val retryable: Boolean,
    private val dismissable: Boolean,
) {
    operator fun invoke(): CheckoutEffect.ShowFail {
        // The state must be Fail; any other subtype makes this cast throw ClassCastException.
        val fail = failState as GetOrderUseCase.GetOrderState.Fail
        // For example, retryable=false and dismissable=true give shouldBack=true and
        // isTimeoutError=true.
        return CheckoutEffect.ShowFail(
            title = fail.title,
            message = fail.message,
            shouldBack = !retryable,
            isTimeoutError = dismissable,
        )
    }
}
