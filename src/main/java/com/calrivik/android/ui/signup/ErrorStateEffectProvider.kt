/*
 * Builds a ShowError effect from an agreement-policy Error state's throwable; the cast throws
 * ClassCastException if any other state was passed in.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase.GetAgreementPolicyState

class ErrorStateEffectProvider(
    private val state: GetAgreementPolicyState
) : () -> SignUpEffect {

    override fun invoke(): SignUpEffect {
        state as GetAgreementPolicyState.Error
        return SignUpEffect.ShowError(state.throwable)
    }
}
