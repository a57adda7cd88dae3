package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase

/**
 * Wraps the validation throwable in an error effect flagged as an installment error.
 */
class ValidateInstallmentErrorEffect(
    private val state: CraftgateInitOrderUseCase.ValidateInstallmentState.Error
) : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowError(
            throwable = state.throwable,
            isInstallmentError = true
        )
    }
}
