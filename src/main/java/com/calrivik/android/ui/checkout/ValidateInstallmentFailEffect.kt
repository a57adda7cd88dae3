package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase

/**
 * Maps an installment validation failure to a fail effect.
 */
class ValidateInstallmentFailEffect(
    private val state: CraftgateInitOrderUseCase.ValidateInstallmentState.Fail
) : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowFail(
            title = state.title,
            message = state.message
        )
    }
}
