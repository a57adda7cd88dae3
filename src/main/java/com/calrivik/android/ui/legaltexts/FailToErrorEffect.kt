/*
 * Builds a ShowFail effect that copies the title and message from a GetAgreementPolicyState that
 * must be the Fail case.
 */
package com.calrivik.android.ui.legaltexts

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class FailToErrorEffect(private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState) :
    () -> LegalTextsEffect {
    override fun invoke(): LegalTextsEffect {
        // The cast throws ClassCastException unless the state is Fail, so callers must check the
        // case first.
        val fail = state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail
        return LegalTextsEffect.ShowFail(
            title = fail.title,
            message = fail.message
        )
    }
}
