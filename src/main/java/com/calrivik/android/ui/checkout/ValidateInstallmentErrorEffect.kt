/*
 * ValidateInstallmentResultHandler uses this for its Error branch; the effect carries only the
 * throwable, with no title or message.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateInitOrderUseCase

/**
 * Wraps the validation throwable in an error effect.
 */
class ValidateInstallmentErrorEffect(
    private val state: CraftgateInitOrderUseCase.ValidateInstallmentState.Error
) : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.ShowError(
            throwable = state.throwable
        )
    }
}
