/*
 * Captures an order-initiation Error and, when invoked, produces a ShowError effect with its
 * throwable and a boolean argument of true.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase

internal class InitOrderErrorEffect(private val errorState: CraftgateInitOrderUseCase.InitOrderState.Error) :
    () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowError(errorState.throwable, true)

    }
}
