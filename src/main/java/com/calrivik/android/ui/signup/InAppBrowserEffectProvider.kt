/*
 * Builds an in-app browser effect from a Success agreement-policy state and the given title; a
 * null policy or content gives empty content, and any other state fails the cast.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase.GetAgreementPolicyState

class InAppBrowserEffectProvider(
    private val title: String,
    private val state: GetAgreementPolicyState
) : () -> SignUpEffect {

    override fun invoke(): SignUpEffect {
        state as GetAgreementPolicyState.Success

        return SignUpEffect.GoToInAppBrowser(
            title = title,
            content = state.agreementPolicy?.content.orEmpty()
        )
    }
}
