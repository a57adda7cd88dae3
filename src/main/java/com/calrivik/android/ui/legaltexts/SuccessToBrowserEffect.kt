/*
 * Maps a GetAgreementPolicyState that must be the Success case to a GoToInAppBrowser effect with
 * the policy's title and content.
 */
package com.calrivik.android.ui.legaltexts

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class SuccessToBrowserEffect(private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState) :
    () -> LegalTextsEffect {
    override fun invoke(): LegalTextsEffect {
        // The cast throws ClassCastException for any state other than Success.
        val success = state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Success
        // If agreementPolicy, its title or its content is null, orEmpty substitutes an empty
        // string, so the effect never carries null.
        return LegalTextsEffect.GoToInAppBrowser(
            title = success.agreementPolicy?.title.orEmpty(),
            content = success.agreementPolicy?.content.orEmpty()
        )
    }
}
