/*
 * Builds a ShowError effect carrying the throwable from a GetAgreementPolicyState that must be the
 * Error case.
 */
package com.calrivik.android.ui.legaltexts

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class ErrorToEffect(private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState) :
    () -> LegalTextsEffect {
    override fun invoke(): LegalTextsEffect {
        // The cast throws ClassCastException for any other state, so this must only be built from
        // Error states.
        val error = state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Error
        return LegalTextsEffect.ShowError(
            throwable = error.throwable
        )
    }
}
