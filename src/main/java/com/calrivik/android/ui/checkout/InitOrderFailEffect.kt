/*
 * Captures an order-initiation Fail and produces a ShowFail effect with its title, its message and
 * a third argument of true.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase

internal class InitOrderFailEffect(private val failState: CraftgateInitOrderUseCase.InitOrderState.Fail) :
    () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowFail(failState.title, failState.message, true)
    }
}
