/*
 * Wraps the throwable of an agreement policy Error state in a ShowError effect; any other state
 * makes the cast throw.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class ShowErrorEffect(
    private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState
) : () -> CheckoutEffect {

    override fun invoke(): CheckoutEffect {
        val errorState = state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Error
        return CheckoutEffect.ShowError(
            errorState.throwable
        )
    }
}
